/*
 * Gives direct access to the four TextViews of one row_marketfee_report row and to its
 * LinearLayout root. inflate creates the view from the layout and passes it to bind. bind can also
 * wrap a view inflated elsewhere, as long as that view holds all four IDs. getRoot hands back the
 * same root that bind was given.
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
 * Binds row_marketfee_report: one firm's name with its fee, paid and due amounts.
 */
public final class RowMarketfeeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaki;

  @NonNull
  public final TextView tvFirmName;

  @NonNull
  public final TextView tvJamaTotal;

  @NonNull
  public final TextView tvTotal;

  private RowMarketfeeReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaki, @NonNull TextView tvFirmName, @NonNull TextView tvJamaTotal, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvBaki = tvBaki;
    this.tvFirmName = tvFirmName;
    this.tvJamaTotal = tvJamaTotal;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout rather than View, so callers can use it without a cast. It is the
    // root passed to bind, never the parent.
    return rootView;
  }

  @NonNull
  public static RowMarketfeeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketfeeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_marketfee_report, parent, false);
    // Here the parent only informs layout params. When attachToParent is true, addView appends the
    // row as the parent's last child, and a null parent would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketfeeReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each found view is held in a local and passed to the constructor only at the end, so a
      // failed lookup leaves nothing half-built.
      id = R.id.tvBaki;
      TextView tvBaki = ViewBindings.findChildViewById(rootView, id);
      if (tvBaki == null) {
        break missingId;
      }

      id = R.id.tvFirmName;
      TextView tvFirmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmName == null) {
        break missingId;
      }

      id = R.id.tvJamaTotal;
      TextView tvJamaTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvJamaTotal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new RowMarketfeeReportBinding((LinearLayout) rootView, tvBaki, tvFirmName, tvJamaTotal, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
