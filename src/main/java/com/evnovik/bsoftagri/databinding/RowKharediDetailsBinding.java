/*
 * Binds an inflated row_kharedi_details tree: a LinearLayout root with five required TextViews.
 * Both inflate overloads finish in bind, which searches the ids in order. bind either builds the
 * binding through the private constructor or throws naming the first id it could not find, so no
 * instance has a null field.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

/**
 * Binds row_kharedi_details: one purchase from a farmer.
 */
public final class RowKharediDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvNetPrice;

  @NonNull
  public final TextView tvShetkariGaonTaluka;

  @NonNull
  public final TextView tvShetkariName;

  @NonNull
  public final TextView tvTime;

  /**
   * Five TextView parameters are matched by position; bind must pass them in this order for each
   * field to get its view.
   */
  private RowKharediDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMobileNo,
      @NonNull TextView tvNetPrice, @NonNull TextView tvShetkariGaonTaluka,
      @NonNull TextView tvShetkariName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMobileNo = tvMobileNo;
    this.tvNetPrice = tvNetPrice;
    this.tvShetkariGaonTaluka = tvShetkariGaonTaluka;
    this.tvShetkariName = tvShetkariName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKharediDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, so the root has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKharediDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root, not parent; that root is what bind
    // expects.
    View root = inflater.inflate(R.layout.row_kharedi_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKharediDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search is what lets the exception below name the view that was
    // missing.
    missingId: {
      id = R.id.tvMobileNo;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvNetPrice;
      TextView tvNetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNetPrice == null) {
        break missingId;
      }

      id = R.id.tvShetkariGaonTaluka;
      TextView tvShetkariGaonTaluka = ViewBindings.findChildViewById(rootView, id);
      if (tvShetkariGaonTaluka == null) {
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

      // Reached only when none of the five lookups returned null; the root is cast to
      // LinearLayout.
      return new RowKharediDetailsBinding((LinearLayout) rootView, tvMobileNo, tvNetPrice,
        tvShetkariGaonTaluka, tvShetkariName, tvTime);
    }
    // getResourceName gives the id's resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
