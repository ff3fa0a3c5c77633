/*
 * Binds the login layout to typed fields: four text inputs, a login button, a progress bar, a
 * radio group with four radio buttons, and two error labels. inflate builds
 * R.layout.fragment_login and hands the root to bind. bind looks up all thirteen children by id in
 * a fixed order and passes them to the private constructor. Callers then reach each view through a
 * final field and the root through getRoot. The first missing id in lookup order aborts bind with
 * a NullPointerException.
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

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; filled by bind's cast of its argument to RelativeLayout.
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

  @NonNull
  public final ProgressBar progressbarLogin;

  /**
   * The four radio buttons are looked up from the root, not through rgType. Each one must exist
   * somewhere under the root with its own id, and the binding does not record which group holds
   * them.
   */
  @NonNull
  public final RadioButton rbMapari;

  @NonNull
  public final RadioButton rbSansthachalak;

  @NonNull
  public final RadioButton rbShetkari;

  @NonNull
  public final RadioButton rbVyapari;

  /**
   * Kept as its own field, separate from the radio buttons, so the group and the buttons can be
   * reached independently.
   */
  @NonNull
  public final RadioGroup rgType;

  /**
   * Fed from the snake-case ids tverror_emailormobile_login and tverror_password_viewlogin, as
   * progressbarLogin is fed from progressbar_login.
   */
  @NonNull
  public final TextView tverrorEmailormobileLogin;

  @NonNull
  public final TextView tverrorPasswordViewlogin;

  /**
   * Private and performs no checks; its thirteen view arguments come from bind, in the same order
   * bind looks them up.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPassword, @NonNull EditText etRegNo, @NonNull EditText etUserName,
      @NonNull EditText etYard, @NonNull ProgressBar progressbarLogin,
      @NonNull RadioButton rbMapari, @NonNull RadioButton rbSansthachalak,
      @NonNull RadioButton rbShetkari, @NonNull RadioButton rbVyapari, @NonNull RadioGroup rgType,
      @NonNull TextView tverrorEmailormobileLogin, @NonNull TextView tverrorPasswordViewlogin) {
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
    this.tverrorEmailormobileLogin = tverrorEmailormobileLogin;
    this.tverrorPasswordViewlogin = tverrorPasswordViewlogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is given only for layout parameters, and attaching
    // happens on the next lines if asked.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is reassigned before each of the thirteen lookups, so a break leaves it on the view that
    // failed. For example, if only rbShetkari is missing, the first eight lookups pass and the
    // message names rbShetkari.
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

      // The id progressbar_login differs from the field name progressbarLogin; the field follows
      // the id with underscores removed and the next letter capitalised.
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

      // The group is checked after its buttons. A layout missing both a button and the group
      // reports the button.
      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tverror_emailormobile_login;
      TextView tverrorEmailormobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (tverrorEmailormobileLogin == null) {
        break missingId;
      }

      id = R.id.tverror_password_viewlogin;
      TextView tverrorPasswordViewlogin = ViewBindings.findChildViewById(rootView, id);
      if (tverrorPasswordViewlogin == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentLoginBinding((RelativeLayout) rootView, btnLogin, etPassword, etRegNo,
          etUserName, etYard, progressbarLogin, rbMapari, rbSansthachalak, rbShetkari, rbVyapari,
          rgType, tverrorEmailormobileLogin, tverrorPasswordViewlogin);
    }
    // Resolves the failing id to its package:type/entry name, for example one ending in id/rgType,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
