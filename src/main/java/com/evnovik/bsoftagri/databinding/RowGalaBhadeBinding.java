/*
 * Wraps one row_gala_bhade layout, a LinearLayout with four text views, and exposes those views as
 * final fields so callers can fill the row. Both inflate overloads inflate unattached, optionally
 * add the row to the parent, and pass the root to bind. bind resolves each view by id and either
 * returns a complete binding or throws a NullPointerException naming the first missing id.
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

public final class RowGalaBhadeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGalaNo;

  @NonNull
  public final TextView tvGalaOwnerName;

  @NonNull
  public final TextView tvTotalMonths;

  /**
   * Private and reached only from bind after all four lookups succeed, so every field is non-null.
   */
  private RowGalaBhadeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvGalaNo, @NonNull TextView tvGalaOwnerName,
      @NonNull TextView tvTotalMonths) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvGalaNo = tvGalaNo;
    this.tvGalaOwnerName = tvGalaOwnerName;
    this.tvTotalMonths = tvTotalMonths;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGalaBhadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGalaBhadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false so the parent only lends layout params;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_gala_bhade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGalaBhadeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      id = R.id.tvAmount;
      // findChildViewById searches the views below rootView, not rootView itself; null sends
      // control past the return to the exception.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvGalaNo;
      TextView tvGalaNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGalaNo == null) {
        break missingId;
      }

      id = R.id.tvGalaOwnerName;
      TextView tvGalaOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvGalaOwnerName == null) {
        break missingId;
      }

      id = R.id.tvTotalMonths;
      TextView tvTotalMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMonths == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RowGalaBhadeBinding((LinearLayout) rootView, tvAmount, tvGalaNo, tvGalaOwnerName,
          tvTotalMonths);
    }
    // Lookups stop at the first miss, so with both tvGalaNo and tvTotalMonths absent, only
    // tvGalaNo is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
