/*
 * Binds a row_shetkari_sell layout: a LinearLayout root with the rrBagha RelativeLayout and six
 * text views, tvDate, tvNetPrice, tvPrice, tvShetmal, tvVyapari and tvWeight. Both inflate
 * overloads inflate the layout and pass the root to bind, which makes seven lookups in field
 * order. The binding is built only when every lookup succeeds. The first absent view ends the
 * search, and its resource name is thrown in a NullPointerException.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

public final class RowShetkariSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rrBagha;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNetPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShetmal;

  @NonNull
  public final TextView tvVyapari;

  @NonNull
  public final TextView tvWeight;

  private RowShetkariSellBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rrBagha,
      @NonNull TextView tvDate, @NonNull TextView tvNetPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvShetmal, @NonNull TextView tvVyapari, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.rrBagha = rrBagha;
    this.tvDate = tvDate;
    this.tvNetPrice = tvNetPrice;
    this.tvPrice = tvPrice;
    this.tvShetmal = tvShetmal;
    this.tvVyapari = tvVyapari;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShetkariSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShetkariSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding the row to parent happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_shetkari_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShetkariSellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The lookup order sets which ID is reported. If both tvPrice and tvWeight are missing, the
      // search stops at tvPrice and tvWeight is never checked.
      id = R.id.rrBagha;
      RelativeLayout rrBagha = ViewBindings.findChildViewById(rootView, id);
      if (rrBagha == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNetPrice;
      TextView tvNetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNetPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShetmal;
      TextView tvShetmal = ViewBindings.findChildViewById(rootView, id);
      if (tvShetmal == null) {
        break missingId;
      }

      id = R.id.tvVyapari;
      TextView tvVyapari = ViewBindings.findChildViewById(rootView, id);
      if (tvVyapari == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new RowShetkariSellBinding((LinearLayout) rootView, rrBagha, tvDate, tvNetPrice,
          tvPrice, tvShetmal, tvVyapari, tvWeight);
    }
    // id holds the last ID assigned before the break, which is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
