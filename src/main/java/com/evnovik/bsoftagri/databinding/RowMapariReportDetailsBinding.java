/*
 * Keeps one inflated row_mapari_report_details view: its root LinearLayout and six TextViews,
 * tvDate, tvFirmName, tvPrice, tvShetkariName, tvShetmal and tvWeight. inflate builds the view and
 * hands it to bind. bind looks each ID up in field order and constructs the binding only when all
 * six are present. Callers then write text straight into the public fields.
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

public final class RowMapariReportDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirmName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShetkariName;

  @NonNull
  public final TextView tvShetmal;

  @NonNull
  public final TextView tvWeight;

  private RowMapariReportDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvFirmName, @NonNull TextView tvPrice, @NonNull TextView tvShetkariName,
      @NonNull TextView tvShetmal, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvFirmName = tvFirmName;
    this.tvPrice = tvPrice;
    this.tvShetkariName = tvShetkariName;
    this.tvShetmal = tvShetmal;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMapariReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied. The row's size then depends
    // on whichever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMapariReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_mapari_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMapariReportDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every lookup exit to the same throw. Because the checks run in field
    // order, a row lacking both tvPrice and tvWeight reports tvPrice, the first failure.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFirmName;
      TextView tvFirmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShetkariName;
      TextView tvShetkariName = ViewBindings.findChildViewById(rootView, id);
      if (tvShetkariName == null) {
        break missingId;
      }

      id = R.id.tvShetmal;
      TextView tvShetmal = ViewBindings.findChildViewById(rootView, id);
      if (tvShetmal == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      return new RowMapariReportDetailsBinding((LinearLayout) rootView, tvDate, tvFirmName, tvPrice,
          tvShetkariName, tvShetmal, tvWeight);
    }
    // getResourceName gives the package:type/entry form, so the message names something like
    // package:id/tvWeight. The error is raised as a NullPointerException, which is the type a
    // caller would have to catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
