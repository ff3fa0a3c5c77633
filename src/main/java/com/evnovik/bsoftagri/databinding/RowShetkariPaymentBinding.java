/*
 * Gives typed access to a row_shetkari_payment layout: a LinearLayout root holding the rrBagha
 * RelativeLayout and the text views tvKharedidarFirm, tvNo and tvTotalShetkariPayment. Inflating
 * goes through the three-argument inflate, which hands the root to bind. bind finds each child in
 * field order and builds the binding only when all four exist. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

public final class RowShetkariPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rrBagha;

  @NonNull
  public final TextView tvKharedidarFirm;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTotalShetkariPayment;

  private RowShetkariPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rrBagha, @NonNull TextView tvKharedidarFirm, @NonNull TextView tvNo,
      @NonNull TextView tvTotalShetkariPayment) {
    this.rootView = rootView;
    this.rrBagha = rrBagha;
    this.tvKharedidarFirm = tvKharedidarFirm;
    this.tvNo = tvNo;
    this.tvTotalShetkariPayment = tvTotalShetkariPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShetkariPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the row
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShetkariPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so root is the inflated row
    // itself rather than the parent. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.row_shetkari_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShetkariPaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rrBagha;
      // The generic lookup result is assigned as a RelativeLayout, so a view with this ID but of
      // another type would fail with ClassCastException here.
      RelativeLayout rrBagha = ViewBindings.findChildViewById(rootView, id);
      if (rrBagha == null) {
        break missingId;
      }

      id = R.id.tvKharedidarFirm;
      TextView tvKharedidarFirm = ViewBindings.findChildViewById(rootView, id);
      if (tvKharedidarFirm == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTotalShetkariPayment;
      TextView tvTotalShetkariPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShetkariPayment == null) {
        break missingId;
      }

      return new RowShetkariPaymentBinding((LinearLayout) rootView, rrBagha, tvKharedidarFirm, tvNo,
          tvTotalShetkariPayment);
    }
    // For example, if rrBagha and tvKharedidarFirm are found but tvNo is not, id still holds
    // R.id.tvNo, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
