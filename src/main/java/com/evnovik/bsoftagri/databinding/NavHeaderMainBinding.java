/*
 * Gives typed access to the nav_header_main layout, binding the same five ids as NavHeaderBinding
 * (one ImageView and four TextViews under a RelativeLayout root). It is a separate type, so the
 * two bindings are not interchangeable. Both inflate overloads route through bind, which checks
 * each id in turn and throws on the first absent one, so a returned binding has no null fields.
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

public final class NavHeaderMainBinding implements ViewBinding {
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

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivProfile,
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
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so the
    // inflater's return value is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Every lookup jumps out to the error path on the first missing view.
    int id;
    missingId: {
      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // Reached only after ivProfile was found. id now holds tvFirmName, so if this lookup fails
      // the exception names tvFirmName and the remaining three ids are never checked.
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

      return new NavHeaderMainBinding((RelativeLayout) rootView, ivProfile, tvFirmName, tvName,
          tvRegNo, tvUserType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
