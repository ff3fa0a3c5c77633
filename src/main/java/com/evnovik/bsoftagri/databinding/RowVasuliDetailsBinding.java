/*
 * Holds typed references to the three TextViews of a row_vasuli_details row, so code can set their
 * text directly. Both inflate overloads funnel into bind. bind finds each child by id and builds
 * the immutable binding only when all three exist; otherwise it throws with the missing view's
 * resource name.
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

public final class RowVasuliDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBharnaPrakar;

  @NonNull
  public final TextView tvVasulBazarDekhrekhFee;

  @NonNull
  public final TextView tvVasulDate;

  /**
   * Private, so every instance comes from bind after all three views have been checked non-null.
   */
  private RowVasuliDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBharnaPrakar,
      @NonNull TextView tvVasulBazarDekhrekhFee, @NonNull TextView tvVasulDate) {
    this.rootView = rootView;
    this.tvBharnaPrakar = tvBharnaPrakar;
    this.tvVasulBazarDekhrekhFee = tvVasulBazarDekhrekhFee;
    this.tvVasulDate = tvVasulDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVasuliDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVasuliDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself, not the parent, while parent-based
    // layout params still apply. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_vasuli_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVasuliDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run tvBharnaPrakar, tvVasulBazarDekhrekhFee, then tvVasulDate. If the first and last
    // are both absent, the message reports tvBharnaPrakar.
    missingId: {
      id = R.id.tvBharnaPrakar;
      TextView tvBharnaPrakar = ViewBindings.findChildViewById(rootView, id);
      if (tvBharnaPrakar == null) {
        break missingId;
      }

      id = R.id.tvVasulBazarDekhrekhFee;
      TextView tvVasulBazarDekhrekhFee = ViewBindings.findChildViewById(rootView, id);
      if (tvVasulBazarDekhrekhFee == null) {
        break missingId;
      }

      id = R.id.tvVasulDate;
      TextView tvVasulDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVasulDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RowVasuliDetailsBinding((LinearLayout) rootView, tvBharnaPrakar,
          tvVasulBazarDekhrekhFee, tvVasulDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
