/*
 * Wraps one row_kata_patti_register layout, a RelativeLayout holding the container llWanda and
 * nine text views, and exposes them as final fields. Both inflate overloads inflate unattached,
 * optionally add the row to the parent, and then call bind. bind resolves all ten children by id
 * in a fixed order and either builds the binding or throws a NullPointerException naming the first
 * id it could not find. The ids use underscored names that differ from the camel-case field names.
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

public final class RowKataPattiRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llWanda;

  @NonNull
  public final TextView tvPattiNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaudyachaDarWanda;

  @NonNull
  public final TextView tvShetkariName;

  @NonNull
  public final TextView tvShetmal;

  @NonNull
  public final TextView tvTalukaGaon;

  @NonNull
  public final TextView tvVyapariName;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightWanda;

  /**
   * Reached only from bind after all ten lookups succeed, so no field is null.
   */
  private RowKataPattiRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llWanda, @NonNull TextView tvPattiNo, @NonNull TextView tvPrice,
      @NonNull TextView tvSaudyachaDarWanda, @NonNull TextView tvShetkariName,
      @NonNull TextView tvShetmal, @NonNull TextView tvTalukaGaon, @NonNull TextView tvVyapariName,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightWanda) {
    this.rootView = rootView;
    this.llWanda = llWanda;
    this.tvPattiNo = tvPattiNo;
    this.tvPrice = tvPrice;
    this.tvSaudyachaDarWanda = tvSaudyachaDarWanda;
    this.tvShetkariName = tvShetkariName;
    this.tvShetmal = tvShetmal;
    this.tvTalukaGaon = tvTalukaGaon;
    this.tvVyapariName = tvVyapariName;
    this.tvWeight = tvWeight;
    this.tvWeightWanda = tvWeightWanda;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKataPattiRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKataPattiRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false so the parent only supplies layout params;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_kata_patti_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKataPattiRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      // The id is ll_wanda while the field is llWanda, so an error message shows the underscored
      // resource name, not the field name.
      id = R.id.ll_wanda;
      // Only the container is kept; any views inside it are not resolved here. The generic result
      // is cast on assignment, so a view of another type under this id throws ClassCastException.
      LinearLayout llWanda = ViewBindings.findChildViewById(rootView, id);
      if (llWanda == null) {
        break missingId;
      }

      id = R.id.tv_pattiNo;
      // The search covers views below rootView, not the root itself; null exits the block straight
      // to the exception code.
      TextView tvPattiNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPattiNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_saudyachaDarWanda;
      TextView tvSaudyachaDarWanda = ViewBindings.findChildViewById(rootView, id);
      if (tvSaudyachaDarWanda == null) {
        break missingId;
      }

      id = R.id.tv_shetkariName;
      TextView tvShetkariName = ViewBindings.findChildViewById(rootView, id);
      if (tvShetkariName == null) {
        break missingId;
      }

      id = R.id.tv_shetmal;
      TextView tvShetmal = ViewBindings.findChildViewById(rootView, id);
      if (tvShetmal == null) {
        break missingId;
      }

      id = R.id.tv_talukaGaon;
      TextView tvTalukaGaon = ViewBindings.findChildViewById(rootView, id);
      if (tvTalukaGaon == null) {
        break missingId;
      }

      id = R.id.tv_vyapariName;
      TextView tvVyapariName = ViewBindings.findChildViewById(rootView, id);
      if (tvVyapariName == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weightWanda;
      TextView tvWeightWanda = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightWanda == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new RowKataPattiRegisterBinding((RelativeLayout) rootView, llWanda, tvPattiNo, tvPrice,
          tvSaudyachaDarWanda, tvShetkariName, tvShetmal, tvTalukaGaon, tvVyapariName, tvWeight,
          tvWeightWanda);
    }
    // Only the first miss is named; for example, if tv_price and tv_weight are both absent, the
    // message names tv_price, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
