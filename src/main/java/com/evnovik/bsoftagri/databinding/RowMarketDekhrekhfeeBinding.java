/*
 * Holds the views of one row_market_dekhrekhfee row: the root LinearLayout with
 * tvBazarDekhrekhFee, tvDate, tvPrice and tvWeight, each found once so the row can be refilled by
 * field access. The inflate overloads delegate to bind. bind either returns a binding holding all
 * four views or throws before any object exists, so no field of a built binding is null.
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
 * Binds row_market_dekhrekhfee.
 */
public final class RowMarketDekhrekhfeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBazarDekhrekhFee;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWeight;

  private RowMarketDekhrekhfeeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBazarDekhrekhFee, @NonNull TextView tvDate, @NonNull TextView tvPrice, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvBazarDekhrekhFee = tvBazarDekhrekhFee;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketDekhrekhfeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketDekhrekhfeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, with attach false, lets the inflater size the root from its XML layout
    // attributes. The manual addView below keeps the returned view the row itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.row_market_dekhrekhfee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketDekhrekhfeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start with tvBazarDekhrekhFee, so it is the ID reported when several are absent.
      id = R.id.tvBazarDekhrekhFee;
      TextView tvBazarDekhrekhFee = ViewBindings.findChildViewById(rootView, id);
      if (tvBazarDekhrekhFee == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeeded. The unchecked cast needs the
      // layout's top element to be a LinearLayout.
      return new RowMarketDekhrekhfeeBinding((LinearLayout) rootView, tvBazarDekhrekhFee, tvDate, tvPrice, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
