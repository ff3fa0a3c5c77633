/*
 * Exposes the submit button, the etMobileNo, etRegNo and etYard inputs, four radio buttons and
 * rgType from activity_forgot_password as typed fields. Inflation and binding are split: inflate
 * builds the tree, optionally adds it to a parent, then calls bind. bind checks each of the nine
 * views in order and returns a binding only when all of them exist. Otherwise a
 * NullPointerException carries the resource name of the first missing view.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

/**
 * Binds the activity_forgot_password layout. The toolbar include has no id and is bound separately
 * with ToolbarBinding.bind(getRoot()).
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etRegNo;

  @NonNull
  public final EditText etYard;

  @NonNull
  public final RadioButton rbMapari;

  @NonNull
  public final RadioButton rbSansthachalak;

  @NonNull
  public final RadioButton rbShetkari;

  @NonNull
  public final RadioButton rbVyapari;

  /**
   * rgType and the four RadioButtons are bound as separate fields, and bind requires all five.
   */
  @NonNull
  public final RadioGroup rgType;

  /**
   * Private, so only bind creates instances, once all nine views are known to be non-null.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etMobileNo, @NonNull EditText etRegNo, @NonNull EditText etYard,
      @NonNull RadioButton rbMapari, @NonNull RadioButton rbSansthachalak,
      @NonNull RadioButton rbShetkari, @NonNull RadioButton rbVyapari, @NonNull RadioGroup rgType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMobileNo = etMobileNo;
    this.etRegNo = etRegNo;
    this.etYard = etYard;
    this.rbMapari = rbMapari;
    this.rbSansthachalak = rbSansthachalak;
    this.rbShetkari = rbShetkari;
    this.rbVyapari = rbVyapari;
    this.rgType = rgType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, because with attach true inflate would return the parent instead of the
    // layout root that bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so breaking out leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.etRegNo;
      EditText etRegNo = ViewBindings.findChildViewById(rootView, id);
      if (etRegNo == null) {
        break missingId;
      }

      id = R.id.etYard;
      EditText etYard = ViewBindings.findChildViewById(rootView, id);
      if (etYard == null) {
        break missingId;
      }

      // Example: on a layout where rbMapari is missing, the first four lookups pass and the break
      // happens here with id equal to R.id.rbMapari. The error names rbMapari, and rbSansthachalak
      // and the later views are not searched.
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

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeeded; the root must be a RelativeLayout.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btnSubmit, etMobileNo,
          etRegNo, etYard, rbMapari, rbSansthachalak, rbShetkari, rbVyapari, rgType);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
