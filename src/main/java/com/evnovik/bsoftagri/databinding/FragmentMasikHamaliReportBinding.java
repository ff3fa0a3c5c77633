/*
 * Binds fragment_masik_hamali_report by looking up three EditTexts and two TextViews under a
 * RelativeLayout root and holding them in final fields. Inflation and binding are split: the
 * inflate overloads create the view tree, and bind validates it, then builds the instance. A
 * layout lacking any of the five IDs makes bind throw a NullPointerException naming the first
 * missing one in lookup order.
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
 * Holds the views of fragment_masik_hamali_report: month, yard, worker count and the two totals.
 */
public final class FragmentMasikHamaliReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etHamalCount;

  @NonNull
  public final EditText etMonthYear;

  @NonNull
  public final EditText etYard;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalHamali;

  /**
   * Private, so every instance comes from bind with all five views already confirmed present.
   */
  private FragmentMasikHamaliReportBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etHamalCount, @NonNull EditText etMonthYear, @NonNull EditText etYard,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalHamali) {
    this.rootView = rootView;
    this.etHamalCount = etHamalCount;
    this.etMonthYear = etMonthYear;
    this.etYard = etYard;
    this.tvTotal = tvTotal;
    this.tvTotalHamali = tvTotalHamali;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasikHamaliReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated unattached and added to parent only when attachToParent is true; in that
   * case parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentMasikHamaliReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_masik_hamali_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasikHamaliReportBinding bind(@NonNull View rootView) {
    int id;
    // Each failing check leaves this block with id still set to the ID just searched for, which
    // the code after the block turns into the error message.
    missingId: {
      // Order matters only for reporting: if both etHamalCount and tvTotalHamali are missing, the
      // exception names etHamalCount because it is checked first.
      id = R.id.etHamalCount;
      EditText etHamalCount = ViewBindings.findChildViewById(rootView, id);
      if (etHamalCount == null) {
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

      id = R.id.tvTotalHamali;
      TextView tvTotalHamali = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHamali == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type fails with a
      // ClassCastException even when all five views exist.
      return new FragmentMasikHamaliReportBinding((RelativeLayout) rootView, etHamalCount,
        etMonthYear, etYard, tvTotal, tvTotalHamali);
    }
    // getResourceName yields the package:id/name form of the missing ID, for example ending in
    // id/etYard when only that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
