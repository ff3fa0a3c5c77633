/*
 * Binds fragment_masik_tolai_report, resolving three EditTexts and two TextViews below a
 * RelativeLayout root into final fields. The inflate overloads build the view tree, then pass it
 * to bind, which checks each expected ID in turn before constructing the binding. The first ID
 * that cannot be found ends bind with a NullPointerException naming it, so callers never hold a
 * partly filled binding.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

/**
 * Holds the views of fragment_masik_tolai_report: month, yard, weighman count and the two totals.
 */
public final class FragmentMasikTolaiReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMapariCount;

  @NonNull
  public final EditText etMonthYear;

  @NonNull
  public final EditText etYard;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTolai;

  /**
   * Reachable only from bind, which passes views that were all found, so the fields can be
   * declared non-null.
   */
  private FragmentMasikTolaiReportBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMapariCount, @NonNull EditText etMonthYear, @NonNull EditText etYard,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalTolai) {
    this.rootView = rootView;
    this.etMapariCount = etMapariCount;
    this.etMonthYear = etMonthYear;
    this.etYard = etYard;
    this.tvTotal = tvTotal;
    this.tvTotalTolai = tvTotalTolai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasikTolaiReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation rather than by the inflater; with attachToParent
   * true, parent must be non-null or addView throws.
   */
  @NonNull
  public static FragmentMasikTolaiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_masik_tolai_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasikTolaiReportBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block makes every missed lookup share the one throw after it, while complete
    // success returns from inside the block.
    missingId: {
      // Checks run in declared order, so with etMapariCount and tvTotalTolai both absent, id stops
      // at R.id.etMapariCount and only that view is reported.
      id = R.id.etMapariCount;
      EditText etMapariCount = ViewBindings.findChildViewById(rootView, id);
      if (etMapariCount == null) {
        break missingId;
      }

      id = R.id.etMonthYear;
      EditText etMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (etMonthYear == null) {
        break missingId;
      }

      id = R.id.etYard;
      EditText etYard = ViewBindings.findChildViewById(rootView, id);
      if (etYard == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalTolai;
      TextView tvTotalTolai = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTolai == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws a
      // ClassCastException despite every child being present.
      return new FragmentMasikTolaiReportBinding((RelativeLayout) rootView, etMapariCount,
        etMonthYear, etYard, tvTotal, tvTotalTolai);
    }
    // Converts the numeric ID saved in id into its package:id/name form, for example ending in
    // id/tvTotalTolai, so the message reads as a view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
