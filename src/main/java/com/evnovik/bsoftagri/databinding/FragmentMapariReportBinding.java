/*
 * Holds the nine child views of the fragment_mapari_report layout on a RelativeLayout root. These
 * are four edit fields, a LinearLayout and TextView for a total, a progress bar, a RecyclerView
 * and an error TextView. Callers get an instance from either inflate overload, or from bind on a
 * view they already have. bind checks each id in turn and stops at the first absent one with a
 * NullPointerException naming it. Any holder that does exist therefore has every field non-null.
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

public final class FragmentMapariReportBinding implements ViewBinding {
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

  private FragmentMapariReportBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etFromDate, @NonNull EditText etSearch, @NonNull EditText etToDate,
      @NonNull EditText etYard, @NonNull LinearLayout llTotal, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvError, @NonNull TextView tvTotal) {
    // Four EditText and two TextView parameters sit next to each other. Argument order must match
    // the call in bind, or fields would get the wrong views without a compile error.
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapariReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapariReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent only provides layout params. Attaching is done by
    // addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mapari_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapariReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etFromDate;
      // Lookups run alphabetically by field name: if etSearch and tvTotal are both missing, the
      // exception names etSearch.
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

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentMapariReportBinding((RelativeLayout) rootView, etFromDate, etSearch,
          etToDate, etYard, llTotal, progressBar, recyclerView, tvError, tvTotal);
    }
    // Only a break reaches here, so id still holds the id that failed. getResourceName turns it
    // into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
