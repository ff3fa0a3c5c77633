/*
 * Gives typed access to the row_all_complaint layout: a RelativeLayout root and six TextViews. The
 * root is stored twice, as rootView and as rrRoot, so both refer to one view object. bind resolves
 * the six TextView ids in order and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException with the resource name of the first missing id.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

public final class RowAllComplaintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as getRoot(), so changes made through either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout rrRoot;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvComplaintReply;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvRegNo;

  @NonNull
  public final TextView tvShetkariName;

  @NonNull
  public final TextView tvTime;

  private RowAllComplaintBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rrRoot,
      @NonNull TextView tvComplaint, @NonNull TextView tvComplaintReply,
      @NonNull TextView tvMobileNo, @NonNull TextView tvRegNo, @NonNull TextView tvShetkariName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rrRoot = rrRoot;
    this.tvComplaint = tvComplaint;
    this.tvComplaintReply = tvComplaintReply;
    this.tvMobileNo = tvMobileNo;
    this.tvRegNo = tvRegNo;
    this.tvShetkariName = tvShetkariName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAllComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no container layout parameters and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind always gets the layout root. The optional addView afterwards
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_all_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllComplaintBinding bind(@NonNull View rootView) {
    // Every lookup jumps out to the error path on the first missing view.
    int id;
    // The rrRoot cast runs before any lookup. A root that is not a RelativeLayout therefore throws
    // ClassCastException even when every child exists, and rrRoot can never be the id reported as
    // missing.
    missingId: {
      // The root layout itself is the rrRoot view.
      RelativeLayout rrRoot = (RelativeLayout) rootView;

      // id is reassigned before each lookup. If tvComplaint and tvComplaintReply are found but
      // tvMobileNo is not, the message names tvMobileNo.
      id = R.id.tvComplaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tvComplaintReply;
      TextView tvComplaintReply = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintReply == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvRegNo;
      TextView tvRegNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRegNo == null) {
        break missingId;
      }

      id = R.id.tvShetkariName;
      TextView tvShetkariName = ViewBindings.findChildViewById(rootView, id);
      if (tvShetkariName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RowAllComplaintBinding((RelativeLayout) rootView, rrRoot, tvComplaint,
          tvComplaintReply, tvMobileNo, tvRegNo, tvShetkariName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
