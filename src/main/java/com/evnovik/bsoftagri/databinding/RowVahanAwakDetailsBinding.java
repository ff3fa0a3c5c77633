/*
 * Wraps one inflated row_vahan_awak_details row and holds typed references to its two LinearLayout
 * sections and seven TextViews, so callers can fill the row without repeated id lookups. Both
 * inflate overloads end in bind. bind resolves every required child and only then calls the
 * private constructor. Every field is final and set once.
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

public final class RowVahanAwakDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBhusar;

  @NonNull
  public final LinearLayout llNormalHeader;

  @NonNull
  public final TextView tvGoni;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoBhusar;

  @NonNull
  public final TextView tvPote;

  @NonNull
  public final TextView tvShetmal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVahan;

  private RowVahanAwakDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBhusar,
      @NonNull LinearLayout llNormalHeader, @NonNull TextView tvGoni, @NonNull TextView tvNo,
      @NonNull TextView tvNoBhusar, @NonNull TextView tvPote, @NonNull TextView tvShetmal,
      @NonNull TextView tvTotal, @NonNull TextView tvVahan) {
    this.rootView = rootView;
    this.llBhusar = llBhusar;
    this.llNormalHeader = llNormalHeader;
    this.tvGoni = tvGoni;
    this.tvNo = tvNo;
    this.tvNoBhusar = tvNoBhusar;
    this.tvPote = tvPote;
    this.tvShetmal = tvShetmal;
    this.tvTotal = tvTotal;
    this.tvVahan = tvVahan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVahanAwakDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVahanAwakDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build parent-style layout
    // params while still returning the row root rather than the parent. Attaching happens
    // separately, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_vahan_awak_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVahanAwakDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from llBhusar to tvVahan in a fixed order, so the error names the earliest
    // absent id. For example, with both tvNo and tvTotal missing, id still holds R.id.tvNo when
    // the break happens.
    missingId: {
      id = R.id.llBhusar;
      LinearLayout llBhusar = ViewBindings.findChildViewById(rootView, id);
      if (llBhusar == null) {
        break missingId;
      }

      id = R.id.llNormalHeader;
      LinearLayout llNormalHeader = ViewBindings.findChildViewById(rootView, id);
      if (llNormalHeader == null) {
        break missingId;
      }

      id = R.id.tvGoni;
      TextView tvGoni = ViewBindings.findChildViewById(rootView, id);
      if (tvGoni == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvNoBhusar;
      TextView tvNoBhusar = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBhusar == null) {
        break missingId;
      }

      id = R.id.tvPote;
      TextView tvPote = ViewBindings.findChildViewById(rootView, id);
      if (tvPote == null) {
        break missingId;
      }

      id = R.id.tvShetmal;
      TextView tvShetmal = ViewBindings.findChildViewById(rootView, id);
      if (tvShetmal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvVahan;
      TextView tvVahan = ViewBindings.findChildViewById(rootView, id);
      if (tvVahan == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new RowVahanAwakDetailsBinding((LinearLayout) rootView, llBhusar, llNormalHeader,
          tvGoni, tvNo, tvNoBhusar, tvPote, tvShetmal, tvTotal, tvVahan);
    }
    // Turns the numeric id back into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
