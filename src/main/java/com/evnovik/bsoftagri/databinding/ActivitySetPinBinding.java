/*
 * Inflates activity_set_pin, or wraps a tree already inflated from it, and gives callers its four
 * views as non-null final fields. Both inflate overloads end in bind. bind looks up btnSubmit,
 * etPinCode, otp_view and tvTitle in that order and builds the binding only when all four are
 * found. The binding keeps nothing but these view references, so it is usable for as long as the
 * inflated tree is.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;
import com.goodiebag.pinview.Pinview;

/**
 * Binds the activity_set_pin layout shared by the set, confirm, enter and change PIN screens. The
 * toolbar include has no id and is bound separately with ToolbarBinding.bind(getRoot()).
 */
public final class ActivitySetPinBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that class; getRoot returns this
   * same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPinCode;

  /**
   * Bound from R.id.otp_view; the field name is the camel-case form of that underscored id.
   */
  @NonNull
  public final Pinview otpView;

  @NonNull
  public final TextView tvTitle;

  private ActivitySetPinBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etPinCode, @NonNull Pinview otpView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPinCode = etPinCode;
    this.otpView = otpView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivitySetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets the inflater build the root's layout params
    // from parent without adding it; with a null parent the root's layout_ attributes are dropped.
    View root = inflater.inflate(R.layout.activity_set_pin, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first id not found
    // and skips the remaining lookups.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etPinCode;
      EditText etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.otp_view;
      Pinview otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivitySetPinBinding((RelativeLayout) rootView, btnSubmit, etPinCode, otpView,
          tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing etPinCode gives a message
    // ending in id/etPinCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
