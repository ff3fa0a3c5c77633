/*
 * Gives typed access to the nav_header layout: an ImageView and four TextViews under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind, which resolves the
 * five ids in declaration order. It constructs the binding only when every one is found; otherwise
 * it throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

public final class NavHeaderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvFirmName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegNo;

  @NonNull
  public final TextView tvUserType;

  private NavHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivProfile,
      @NonNull TextView tvFirmName, @NonNull TextView tvName, @NonNull TextView tvRegNo,
      @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.tvFirmName = tvFirmName;
    this.tvName = tvName;
    this.tvRegNo = tvRegNo;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent supplies layout parameters and the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the inflater returns the layout root for bind. The
    // root is then added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Every lookup jumps out to the error path on the first missing view.
    int id;
    missingId: {
      // Setting id first means a break reports this view: if ivProfile is missing, the message
      // names ivProfile and no further lookup runs.
      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvFirmName;
      TextView tvFirmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRegNo;
      TextView tvRegNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRegNo == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      return new NavHeaderBinding((RelativeLayout) rootView, ivProfile, tvFirmName, tvName, tvRegNo,
          tvUserType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
