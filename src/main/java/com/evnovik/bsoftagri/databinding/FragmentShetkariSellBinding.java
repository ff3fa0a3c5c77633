/*
 * Turns an inflated fragment_shetkari_sell view tree into one object of typed, final view
 * references. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance comes from a root in which all nine required child ids were
 * found. bind checks the ids in a fixed order and either builds the binding or throws on the first
 * id it cannot find. It can also be handed a view inflated elsewhere, as long as that view holds
 * the same ids.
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
 * Binds fragment_shetkari_sell: date, yard and search fields, the sales list and its totals.
 */
public final class FragmentShetkariSellBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the layout root to that type;
   * getRoot exposes it.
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
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTotalNetPrice;

  @NonNull
  public final TextView tvTotalWeight;

  /**
   * Private, so instances only come from bind after every lookup has returned non-null; it stores
   * the arguments and does nothing else.
   */
  private FragmentShetkariSellBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etFromDate, @NonNull EditText etSearch, @NonNull EditText etToDate,
      @NonNull EditText etYard, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvError,
      @NonNull TextView tvTotalNetPrice, @NonNull TextView tvTotalWeight) {
    this.rootView = rootView;
    this.etFromDate = etFromDate;
    this.etSearch = etSearch;
    this.etToDate = etToDate;
    this.etYard = etYard;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
    this.tvTotalNetPrice = tvTotalNetPrice;
    this.tvTotalWeight = tvTotalWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShetkariSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShetkariSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout's own root instead of parent,
    // which is what bind needs; parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_shetkari_sell, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShetkariSellBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in declaration order and stop at the first miss: with etYard and tvError both
    // absent, the block breaks at etYard and the views after it are never searched.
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

      id = R.id.tvTotalNetPrice;
      TextView tvTotalNetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNetPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalWeight;
      TextView tvTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeight == null) {
        break missingId;
      }
      // Reached only when all nine lookups succeeded; a root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new FragmentShetkariSellBinding((RelativeLayout) rootView, etFromDate, etSearch,
          etToDate, etYard, progressBar, recyclerView, tvError, tvTotalNetPrice, tvTotalWeight);
    }
    // The numeric id is turned into its package:type/entry resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
