/*
 * Holds the fragment_dainik_raas root LinearLayout with four text inputs, a ProgressBar and three
 * text views, all final and set once. Either inflate overload produces a detached or attached view
 * and hands it to bind. bind finds the eight children by id in field order and returns a complete
 * binding, or stops at the first absent one and throws NullPointerException with that id's
 * resource name.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

/**
 * Binds fragment_dainik_raas.
 */
public final class FragmentDainikRaasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etShetmal;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final EditText etYard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvRaas;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalWeight;

  private FragmentDainikRaasBinding(@NonNull LinearLayout rootView, @NonNull EditText etFromDate, @NonNull EditText etShetmal, @NonNull EditText etToDate, @NonNull EditText etYard, @NonNull ProgressBar progressBar, @NonNull TextView tvRaas, @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalWeight) {
    this.rootView = rootView;
    this.etFromDate = etFromDate;
    this.etShetmal = etShetmal;
    this.etToDate = etToDate;
    this.etYard = etYard;
    this.progressBar = progressBar;
    this.tvRaas = tvRaas;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalWeight = tvTotalWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDainikRaasBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDainikRaasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root, so bind's cast
    // and lookups run against the right view. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_dainik_raas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDainikRaasBinding bind(@NonNull View rootView) {
    int id;
    // For example, if etYard is absent, etFromDate, etShetmal and etToDate are found first. id
    // then holds R.id.etYard, the break skips the remaining four lookups, and the message names
    // etYard.
    missingId: {
      id = R.id.etFromDate;
      EditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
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

      id = R.id.tvRaas;
      TextView tvRaas = ViewBindings.findChildViewById(rootView, id);
      if (tvRaas == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalWeight;
      TextView tvTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      return new FragmentDainikRaasBinding((LinearLayout) rootView, etFromDate, etShetmal, etToDate, etYard, progressBar, tvRaas, tvTotalPrice, tvTotalWeight);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
