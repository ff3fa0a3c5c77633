/*
 * Holds the six TextViews of a row_vyapari_hamalitolai row (tvDate, tvHamali, tvTolai, tvTotal,
 * tvVarai and tvWeight) under a LinearLayout root. Both inflate overloads produce the view and
 * pass it to bind, which requires all six children. A binding exists only when every child was
 * found, so callers never see a null field.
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

public final class RowVyapariHamalitolaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHamali;

  @NonNull
  public final TextView tvTolai;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVarai;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private; bind is the one place that constructs instances, after all six lookups succeed.
   */
  private RowVyapariHamalitolaiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvHamali, @NonNull TextView tvTolai, @NonNull TextView tvTotal,
      @NonNull TextView tvVarai, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvHamali = tvHamali;
    this.tvTolai = tvTolai;
    this.tvTotal = tvTotal;
    this.tvVarai = tvVarai;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVyapariHamalitolaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the row is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVyapariHamalitolaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting back the inflated root instead of the parent depends on passing false here.
    // Attaching happens afterwards through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_vyapari_hamalitolai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVyapariHamalitolaiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are looked up from tvDate to tvWeight. If tvTolai and tvWeight are both absent, id
    // holds R.id.tvTolai at the break, and that name is reported.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHamali;
      TextView tvHamali = ViewBindings.findChildViewById(rootView, id);
      if (tvHamali == null) {
        break missingId;
      }

      id = R.id.tvTolai;
      TextView tvTolai = ViewBindings.findChildViewById(rootView, id);
      if (tvTolai == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvVarai;
      TextView tvVarai = ViewBindings.findChildViewById(rootView, id);
      if (tvVarai == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowVyapariHamalitolaiBinding((LinearLayout) rootView, tvDate, tvHamali, tvTolai,
          tvTotal, tvVarai, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
