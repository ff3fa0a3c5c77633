/*
 * Gives typed access to the complaint text field and submit button of activity_log_complaint,
 * built by inflate or by bind on an existing tree; bind looks up both views in order and fails
 * with an exception rather than returning a partly filled binding.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

/**
 * Binds activity_log_complaint; the toolbar include is bound with ToolbarBinding.bind(getRoot()).
 */
public final class ActivityLogComplaintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etComplaint;

  private ActivityLogComplaintBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etComplaint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etComplaint = etComplaint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent; it is then added by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_log_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogComplaintBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // If btnSubmit is absent the block exits at once and etComplaint is never looked up.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etComplaint;
      EditText etComplaint = ViewBindings.findChildViewById(rootView, id);
      if (etComplaint == null) {
        break missingId;
      }
      return new ActivityLogComplaintBinding((RelativeLayout) rootView, btnSubmit, etComplaint);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, so the
    // message names the view, for example ending in id/etComplaint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
