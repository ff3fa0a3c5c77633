/*
 * Gives typed access to the row_arthik_utara layout: a LinearLayout root holding the RecyclerView
 * rvVasuliDetails and three TextViews. inflate passes the root to bind, which resolves the four
 * ids in order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

public final class RowArthikUtaraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets neither an adapter nor a layout manager. A RecyclerView shows no items until
   * both are set, so callers configure this nested list themselves.
   */
  @NonNull
  public final RecyclerView rvVasuliDetails;

  @NonNull
  public final TextView tvBazarDekhrekhFee;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTotalKharedi;

  private RowArthikUtaraBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVasuliDetails, @NonNull TextView tvBazarDekhrekhFee,
      @NonNull TextView tvMonth, @NonNull TextView tvTotalKharedi) {
    this.rootView = rootView;
    this.rvVasuliDetails = rvVasuliDetails;
    this.tvBazarDekhrekhFee = tvBazarDekhrekhFee;
    this.tvMonth = tvMonth;
    this.tvTotalKharedi = tvTotalKharedi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArthikUtaraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArthikUtaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the return value is the layout root. The addView below attaches it and
    // fails on a null parent.
    View root = inflater.inflate(R.layout.row_arthik_utara, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArthikUtaraBinding bind(@NonNull View rootView) {
    // Every lookup jumps out to the error path on the first missing view.
    int id;
    missingId: {
      // Checked first: if rvVasuliDetails is missing, the message names it and the three TextView
      // ids are never looked up.
      id = R.id.rvVasuliDetails;
      RecyclerView rvVasuliDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvVasuliDetails == null) {
        break missingId;
      }

      id = R.id.tvBazarDekhrekhFee;
      TextView tvBazarDekhrekhFee = ViewBindings.findChildViewById(rootView, id);
      if (tvBazarDekhrekhFee == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvTotalKharedi;
      TextView tvTotalKharedi = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKharedi == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new RowArthikUtaraBinding((LinearLayout) rootView, rvVasuliDetails,
          tvBazarDekhrekhFee, tvMonth, tvTotalKharedi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
