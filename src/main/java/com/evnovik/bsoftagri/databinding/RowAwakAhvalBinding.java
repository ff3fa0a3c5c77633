/*
 * Gives typed access to the row_awak_ahval layout: a RelativeLayout root holding eight TextViews.
 * Both inflate overloads end in bind, which resolves the eight ids in declaration order and
 * constructs the binding only when every one is found. The first absent id stops the lookups and
 * is reported by resource name in a NullPointerException. Fields are final, so a binding stays
 * tied to one inflated tree.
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

public final class RowAwakAhvalBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as a RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBarcodeNo;

  @NonNull
  public final TextView tvGaon;

  @NonNull
  public final TextView tvRegNo;

  @NonNull
  public final TextView tvShetkariName;

  @NonNull
  public final TextView tvShetmal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVehichleType;

  @NonNull
  public final TextView tvVehicleNo;

  private RowAwakAhvalBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBarcodeNo,
      @NonNull TextView tvGaon, @NonNull TextView tvRegNo, @NonNull TextView tvShetkariName,
      @NonNull TextView tvShetmal, @NonNull TextView tvTime, @NonNull TextView tvVehichleType,
      @NonNull TextView tvVehicleNo) {
    this.rootView = rootView;
    this.tvBarcodeNo = tvBarcodeNo;
    this.tvGaon = tvGaon;
    this.tvRegNo = tvRegNo;
    this.tvShetkariName = tvShetkariName;
    this.tvShetmal = tvShetmal;
    this.tvTime = tvTime;
    this.tvVehichleType = tvVehichleType;
    this.tvVehicleNo = tvVehicleNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAwakAhvalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAwakAhvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root for bind. Attaching is left to
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_awak_ahval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAwakAhvalBinding bind(@NonNull View rootView) {
    // Every lookup jumps out to the error path on the first missing view.
    int id;
    // Only a break leaves this block, and each break comes right after a failed lookup, so at the
    // throw id always names a view that was not found.
    missingId: {
      id = R.id.tvBarcodeNo;
      TextView tvBarcodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeNo == null) {
        break missingId;
      }

      id = R.id.tvGaon;
      TextView tvGaon = ViewBindings.findChildViewById(rootView, id);
      if (tvGaon == null) {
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

      id = R.id.tvShetmal;
      TextView tvShetmal = ViewBindings.findChildViewById(rootView, id);
      if (tvShetmal == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The layout must declare an id named exactly tvVehichleType. If the seven earlier views are
      // found but this one is not, the message names tvVehichleType.
      id = R.id.tvVehichleType;
      TextView tvVehichleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehichleType == null) {
        break missingId;
      }

      id = R.id.tvVehicleNo;
      TextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new RowAwakAhvalBinding((RelativeLayout) rootView, tvBarcodeNo, tvGaon, tvRegNo,
          tvShetkariName, tvShetmal, tvTime, tvVehichleType, tvVehicleNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
