/*
 * Wraps one row_hamalitolai layout, a LinearLayout with six text views, and exposes them as final
 * fields so callers can fill a row. Both inflate overloads inflate unattached, optionally add the
 * row to the parent, and then call bind. bind looks up all six views by id in a fixed order and
 * either returns a complete binding or throws a NullPointerException naming the first one absent.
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

public final class RowHamalitolaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFirmName;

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
   * Private and reached only after bind has found all six views, so every field is non-null.
   */
  private RowHamalitolaiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFirmName,
      @NonNull TextView tvHamali, @NonNull TextView tvTolai, @NonNull TextView tvTotal,
      @NonNull TextView tvVarai, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvFirmName = tvFirmName;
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
  public static RowHamalitolaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHamalitolaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false so the parent only supplies layout params;
    // attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_hamalitolai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHamalitolaiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      id = R.id.tvFirmName;
      // findChildViewById searches the views below rootView rather than rootView itself; null
      // breaks out of the labeled block to the exception.
      TextView tvFirmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmName == null) {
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RowHamalitolaiBinding((LinearLayout) rootView, tvFirmName, tvHamali, tvTolai,
          tvTotal, tvVarai, tvWeight);
    }
    // Checks run tvFirmName, tvHamali, tvTolai, tvTotal, tvVarai, tvWeight, so if tvHamali and
    // tvWeight are both absent, only tvHamali is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
