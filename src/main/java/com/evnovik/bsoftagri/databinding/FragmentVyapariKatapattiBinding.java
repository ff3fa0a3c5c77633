/*
 * Binds an inflated fragment_vyapari_katapatti tree: a LinearLayout root with five EditTexts, a
 * nested LinearLayout llTotal, a ProgressBar, a RecyclerView and three TextViews, eleven required
 * children. Both inflate overloads delegate to bind, and bind alone calls the private constructor,
 * so an instance exists only when every lookup returned a view. The lookups run in a fixed order,
 * and the first id not found is the one reported.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

/**
 * Binds fragment_vyapari_katapatti.
 */
public final class FragmentVyapariKatapattiBinding implements ViewBinding {
  /**
   * The layout root; bind casts to LinearLayout, which fixes this field's type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etShetmal;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final EditText etVehicleType;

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
  public final TextView tvTotalWeight;

  /**
   * Takes views positionally with five EditTexts in a row, so the call in bind has to keep this
   * exact order or fields point at the wrong inputs.
   */
  private FragmentVyapariKatapattiBinding(@NonNull LinearLayout rootView, @NonNull EditText etFromDate, @NonNull EditText etSearch, @NonNull EditText etShetmal, @NonNull EditText etToDate, @NonNull EditText etVehicleType, @NonNull LinearLayout llTotal, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView tvError, @NonNull TextView tvTotal, @NonNull TextView tvTotalWeight) {
    this.rootView = rootView;
    this.etFromDate = etFromDate;
    this.etSearch = etSearch;
    this.etShetmal = etShetmal;
    this.etToDate = etToDate;
    this.etVehicleType = etVehicleType;
    this.llTotal = llTotal;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
    this.tvTotal = tvTotal;
    this.tvTotalWeight = tvTotalWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVyapariKatapattiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach; the root ends up with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVyapariKatapattiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root, not parent; parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.fragment_vyapari_katapatti, parent, false);
    // addView runs unchecked, so attachToParent true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVyapariKatapattiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so leaving the block by break leaves it on the view that
    // came back null.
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

      id = R.id.etVehicleType;
      EditText etVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleType == null) {
        break missingId;
      }

      id = R.id.llTotal;
      // The assignment casts the found view to LinearLayout; a view of another type under this id
      // throws ClassCastException.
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

      id = R.id.tvTotalWeight;
      TextView tvTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a LinearLayout makes
      // the cast throw.
      return new FragmentVyapariKatapattiBinding((LinearLayout) rootView, etFromDate, etSearch, etShetmal, etToDate, etVehicleType, llTotal, progressBar, recyclerView, tvError, tvTotal, tvTotalWeight);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
