/*
 * Holds the inflated reply layout: its LinearLayout root plus the submit button and the reply text
 * box, set once in the constructor. Both inflate methods end in bind, and bind can also be called
 * on an existing view. bind looks up each child by id and either builds the instance or throws, so
 * a returned object never has a null view.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

/**
 * Binds fragment_complaint_reply: the reply text and its submit button.
 */
public final class FragmentComplaintReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etComplaintReply;

  private FragmentComplaintReplyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit, @NonNull EditText etComplaintReply) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etComplaintReply = etComplaintReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent,
    // which is what bind expects; parent still shapes the layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_complaint_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etComplaintReply;
      EditText etComplaintReply = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintReply == null) {
        break missingId;
      }

      return new FragmentComplaintReplyBinding((LinearLayout) rootView, btnSubmit, etComplaintReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
