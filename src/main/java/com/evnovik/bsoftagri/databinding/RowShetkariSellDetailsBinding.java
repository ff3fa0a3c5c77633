/*
 * Holds typed references to the three text views of a row_shetkari_sell_details layout: tvBhav,
 * tvNivvalRakkam and tvVajan under a LinearLayout root. The inflate overloads inflate the layout
 * and hand the root to bind. bind checks the three views in that order and builds the binding only
 * when all exist. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing one.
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

public final class RowShetkariSellDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBhav;

  @NonNull
  public final TextView tvNivvalRakkam;

  @NonNull
  public final TextView tvVajan;

  private RowShetkariSellDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBhav,
      @NonNull TextView tvNivvalRakkam, @NonNull TextView tvVajan) {
    this.rootView = rootView;
    this.tvBhav = tvBhav;
    this.tvNivvalRakkam = tvNivvalRakkam;
    this.tvVajan = tvVajan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShetkariSellDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, so the row is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShetkariSellDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It happens below when requested, which makes a
    // non-null parent a precondition for attachToParent true.
    View root = inflater.inflate(R.layout.row_shetkari_sell_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShetkariSellDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tvBhav;
      // Each lookup is checked before the next, so one missing view skips the remaining lookups.
      TextView tvBhav = ViewBindings.findChildViewById(rootView, id);
      if (tvBhav == null) {
        break missingId;
      }

      id = R.id.tvNivvalRakkam;
      TextView tvNivvalRakkam = ViewBindings.findChildViewById(rootView, id);
      if (tvNivvalRakkam == null) {
        break missingId;
      }

      id = R.id.tvVajan;
      TextView tvVajan = ViewBindings.findChildViewById(rootView, id);
      if (tvVajan == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a root of another type is reported as
      // ClassCastException only once all three children are found.
      return new RowShetkariSellDetailsBinding((LinearLayout) rootView, tvBhav, tvNivvalRakkam,
          tvVajan);
    }
    // For example, with tvBhav present and tvNivvalRakkam absent, id is R.id.tvNivvalRakkam, and
    // that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
