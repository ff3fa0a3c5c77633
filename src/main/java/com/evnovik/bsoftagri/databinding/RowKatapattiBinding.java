/*
 * Binds an inflated row_katapatti tree, a LinearLayout root with six required TextViews. inflate
 * creates the tree and optionally adds it to a parent. bind looks up the six ids in order and
 * either builds the binding through the private constructor or throws with the first missing id's
 * name.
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
 * Binds row_katapatti.
 */
public final class RowKatapattiBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSaudyachaDar;

  @NonNull
  public final TextView tvShetmal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVehichleType;

  @NonNull
  public final TextView tvWeight;

  /**
   * All six views are TextViews, so argument order is the only thing tying each one to its field;
   * the call in bind must follow it.
   */
  private RowKatapattiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQuantity, @NonNull TextView tvSaudyachaDar, @NonNull TextView tvShetmal, @NonNull TextView tvTotal, @NonNull TextView tvVehichleType, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvQuantity = tvQuantity;
    this.tvSaudyachaDar = tvSaudyachaDar;
    this.tvShetmal = tvShetmal;
    this.tvTotal = tvTotal;
    this.tvVehichleType = tvVehichleType;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKatapattiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKatapattiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's root instead of parent, while parent, when given, still supplies
    // its layout parameters; passing a parent with attachToParent false is how to get those
    // parameters without adding the view.
    View root = inflater.inflate(R.layout.row_katapatti, parent, false);
    // Attaching needs a non-null parent; addView is called without checking.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKatapattiBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view's id.
    missingId: {
      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSaudyachaDar;
      TextView tvSaudyachaDar = ViewBindings.findChildViewById(rootView, id);
      if (tvSaudyachaDar == null) {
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

      id = R.id.tvVehichleType;
      TextView tvVehichleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehichleType == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the root must be a LinearLayout.
      return new RowKatapattiBinding((LinearLayout) rootView, tvQuantity, tvSaudyachaDar, tvShetmal, tvTotal, tvVehichleType, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
