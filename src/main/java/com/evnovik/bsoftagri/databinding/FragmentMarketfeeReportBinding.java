/*
 * Wraps the fragment_marketfee_report layout, exposing eleven child views as final public fields
 * beside a RelativeLayout root. Both inflate overloads delegate to bind, and bind resolves the
 * views one by one, in the order they are declared, before calling the private constructor. If any
 * view is absent, bind stops at the first miss and throws a NullPointerException naming that view,
 * so a binding is either complete or not created.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

/**
 * Binds fragment_marketfee_report: date range and yard pickers, search box, the firm list and the fee totals.
 */
public final class FragmentMarketfeeReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the root reference cannot be reassigned from
   * outside; it is what a fragment would return as its content view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final EditText etYard;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalBaki;

  @NonNull
  public final TextView tvTotalJama;

  /**
   * Every parameter is already known to be non-null when bind reaches this call, because any null
   * lookup leaves the labelled block first.
   */
  private FragmentMarketfeeReportBinding(@NonNull RelativeLayout rootView, @NonNull EditText etFromDate, @NonNull EditText etSearch, @NonNull EditText etToDate, @NonNull EditText etYard, @NonNull LinearLayout llTotal, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView tvError, @NonNull TextView tvTotal, @NonNull TextView tvTotalBaki, @NonNull TextView tvTotalJama) {
    this.rootView = rootView;
    this.etFromDate = etFromDate;
    this.etSearch = etSearch;
    this.etToDate = etToDate;
    this.etYard = etYard;
    this.llTotal = llTotal;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
    this.tvTotal = tvTotal;
    this.tvTotalBaki = tvTotalBaki;
    this.tvTotalJama = tvTotalJama;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the inflated
   * root carries no parent layout parameters.
   */
  @NonNull
  public static FragmentMarketfeeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketfeeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; attaching happens below
    // instead, and a true flag with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_marketfee_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketfeeReportBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw after this block, while full success returns from
    // inside it, so the code after the block runs only on failure.
    missingId: {
      // id is assigned before each search so that, after a break, it identifies the missing view;
      // etFromDate is checked first, and if it and tvTotalJama were both missing only etFromDate
      // would be reported.
      id = R.id.etFromDate;
      EditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.etToDate;
      EditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.etYard;
      EditText etYard = ViewBindings.findChildViewById(rootView, id);
      if (etYard == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // tvTotalBaki is checked before tvTotalJama, so when both are absent only tvTotalBaki is
      // reported.
      id = R.id.tvTotalBaki;
      TextView tvTotalBaki = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBaki == null) {
        break missingId;
      }

      id = R.id.tvTotalJama;
      TextView tvTotalJama = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalJama == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast requires the inflated
      // root to be a RelativeLayout, and any other root type throws a ClassCastException.
      return new FragmentMarketfeeReportBinding((RelativeLayout) rootView, etFromDate, etSearch, etToDate, etYard, llTotal, progressBar, recyclerView, tvError, tvTotal, tvTotalBaki, tvTotalJama);
    }
    // Produces a readable ID such as package:id/tvError for the message; this local String and the
    // block label share a name without conflict because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
