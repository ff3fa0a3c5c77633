/*
 * Holds typed references to the four text views of an inflated row_parvana layout under its
 * LinearLayout root. The two inflate overloads inflate the layout and pass the root to bind. bind
 * finds tvFirmName, tvLicenseNo, tvLicenseType and tvYard in that order and returns a binding only
 * if all four are present. The first missing view stops the search and is reported by resource
 * name in a NullPointerException.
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

public final class RowParvanaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFirmName;

  @NonNull
  public final TextView tvLicenseNo;

  @NonNull
  public final TextView tvLicenseType;

  @NonNull
  public final TextView tvYard;

  private RowParvanaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFirmName,
      @NonNull TextView tvLicenseNo, @NonNull TextView tvLicenseType, @NonNull TextView tvYard) {
    this.rootView = rootView;
    this.tvFirmName = tvFirmName;
    this.tvLicenseNo = tvLicenseNo;
    this.tvLicenseType = tvLicenseType;
    this.tvYard = tvYard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowParvanaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowParvanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The root is added to parent below only when
    // attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_parvana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowParvanaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tvFirmName;
      // Lookups run in a fixed order, so when several views are missing only the earliest in this
      // sequence is reported.
      TextView tvFirmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmName == null) {
        break missingId;
      }

      id = R.id.tvLicenseNo;
      TextView tvLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseNo == null) {
        break missingId;
      }

      id = R.id.tvLicenseType;
      TextView tvLicenseType = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseType == null) {
        break missingId;
      }

      id = R.id.tvYard;
      TextView tvYard = ViewBindings.findChildViewById(rootView, id);
      if (tvYard == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout gives
      // a ClassCastException rather than a missing-view error.
      return new RowParvanaBinding((LinearLayout) rootView, tvFirmName, tvLicenseNo, tvLicenseType,
          tvYard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
