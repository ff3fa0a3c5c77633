/*
 * Wraps activity_mapari_report_details and exposes its date range, search, etShetmal and yard
 * fields, total-weight text, list, progress bar and error text as non-null typed fields. The
 * inflate overloads inflate the layout and hand the root to bind; bind can also be called on a
 * tree obtained elsewhere. bind resolves nine ids in field order and constructs the object only
 * after all are found, throwing on the first absent one, so callers never see a partly filled
 * binding.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Fields are final and set once by the private constructor, which is reached only from bind.
 */
public final class ActivityMapariReportDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etShetmal;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final EditText etYard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTotalWeight;

  /**
   * Private, so bind is the only way in; it receives views already checked for null.
   */
  private ActivityMapariReportDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etFromDate, @NonNull EditText etSearch, @NonNull EditText etShetmal,
      @NonNull EditText etToDate, @NonNull EditText etYard, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvError,
      @NonNull TextView tvTotalWeight) {
    this.rootView = rootView;
    this.etFromDate = etFromDate;
    this.etSearch = etSearch;
    this.etShetmal = etShetmal;
    this.etToDate = etToDate;
    this.etYard = etYard;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
    this.tvTotalWeight = tvTotalWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapariReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, for example for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapariReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_mapari_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapariReportDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor and goes to the error path below.
    missingId: {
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

      id = R.id.etShetmal;
      EditText etShetmal = ViewBindings.findChildViewById(rootView, id);
      if (etShetmal == null) {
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

      // tvTotalWeight is checked last, so a layout missing it fails only after the eight other
      // views have been found.
      id = R.id.tvTotalWeight;
      TextView tvTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      return new ActivityMapariReportDetailsBinding((RelativeLayout) rootView, etFromDate, etSearch,
          etShetmal, etToDate, etYard, progressBar, recyclerView, tvError, tvTotalWeight);
    }
    // For example, with etShetmal absent the block exits at its check, id is R.id.etShetmal, and
    // the message ends with that view's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
