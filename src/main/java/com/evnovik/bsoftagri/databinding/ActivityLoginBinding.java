/*
 * Exposes the views of the login screen as non-null typed fields: the role choice group and its
 * buttons, four text fields, the login button, the forgot-password text and a progress bar.
 * Instances come only from bind, either directly on an existing tree or through the inflate
 * overloads, which inflate activity_login first. bind checks twelve ids in the order of its fields
 * and throws on the first one not found, so a layout change that drops or renames any of these
 * views fails at binding time rather than later in a screen handler.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

/**
 * Binds the activity_login layout: the role RadioGroup with its four buttons, the yard, user name,
 * password and registration-number fields, the login button, the forgot-password link and the
 * progress bar.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the tree, the same view that was passed to bind, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRegNo;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etYard;

  /**
   * Bound from the id progressbar_login; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ProgressBar progressbarLogin;

  @NonNull
  public final RadioButton rbMapari;

  @NonNull
  public final RadioButton rbSansthachalak;

  @NonNull
  public final RadioButton rbShetkari;

  @NonNull
  public final RadioButton rbVyapari;

  /**
   * rgType and the four role buttons are looked up independently by id, so each must keep its own
   * id in the layout for bind to succeed.
   */
  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvForgotPassword;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPassword, @NonNull EditText etRegNo, @NonNull EditText etUserName,
      @NonNull EditText etYard, @NonNull ProgressBar progressbarLogin,
      @NonNull RadioButton rbMapari, @NonNull RadioButton rbSansthachalak,
      @NonNull RadioButton rbShetkari, @NonNull RadioButton rbVyapari, @NonNull RadioGroup rgType,
      @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etRegNo = etRegNo;
    this.etUserName = etUserName;
    this.etYard = etYard;
    this.progressbarLogin = progressbarLogin;
    this.rbMapari = rbMapari;
    this.rbSansthachalak = rbSansthachalak;
    this.rbShetkari = rbShetkari;
    this.rbVyapari = rbVyapari;
    this.rgType = rgType;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; the parent passed here only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was missing,
    // skipping the return.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etRegNo;
      EditText etRegNo = ViewBindings.findChildViewById(rootView, id);
      if (etRegNo == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etYard;
      EditText etYard = ViewBindings.findChildViewById(rootView, id);
      if (etYard == null) {
        break missingId;
      }

      id = R.id.progressbar_login;
      ProgressBar progressbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLogin == null) {
        break missingId;
      }

      id = R.id.rbMapari;
      RadioButton rbMapari = ViewBindings.findChildViewById(rootView, id);
      if (rbMapari == null) {
        break missingId;
      }

      id = R.id.rbSansthachalak;
      RadioButton rbSansthachalak = ViewBindings.findChildViewById(rootView, id);
      if (rbSansthachalak == null) {
        break missingId;
      }

      id = R.id.rbShetkari;
      RadioButton rbShetkari = ViewBindings.findChildViewById(rootView, id);
      if (rbShetkari == null) {
        break missingId;
      }

      id = R.id.rbVyapari;
      RadioButton rbVyapari = ViewBindings.findChildViewById(rootView, id);
      if (rbVyapari == null) {
        break missingId;
      }

      // The group is looked up after its buttons; if both a button and the group were missing, the
      // button's id would be the one reported.
      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not the missing-view error.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, etPassword, etRegNo,
          etUserName, etYard, progressbarLogin, rbMapari, rbSansthachalak, rbShetkari, rbVyapari,
          rgType, tvForgotPassword);
    }
    // Reached only through break; for example, if etYard were absent, id would be R.id.etYard and
    // the message would end with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
