/*
 * Binds an inflated fragment_vyapari_hamalitolai tree: a LinearLayout root with four EditTexts, a
 * nested LinearLayout llTotal, a ProgressBar, a RecyclerView and six TextViews, thirteen required
 * children in all. inflate produces the tree and passes it to bind, which finds each id in a fixed
 * order. bind either calls the private constructor with all of them or throws on the first id that
 * is absent. Since the constructor is private, every instance has all thirteen fields non-null.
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
 * Binds fragment_vyapari_hamalitolai.
 */
public final class FragmentVyapariHamalitolaiBinding implements ViewBinding {
  /**
   * Same LinearLayout type as llTotal, but this one is the layout root returned by getRoot, not a
   * child found by id.
   */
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
  public final LinearLayout llTotal;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHamali;

  @NonNull
  public final TextView tvTolai;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVarai;

  @NonNull
  public final TextView tvWeight;

  /**
   * Arguments are matched by position and several share a type, so the call in bind must list them
   * in exactly this order.
   */
  private FragmentVyapariHamalitolaiBinding(@NonNull LinearLayout rootView, @NonNull EditText etFromDate, @NonNull EditText etShetmal, @NonNull EditText etToDate, @NonNull EditText etYard, @NonNull LinearLayout llTotal, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView tvError, @NonNull TextView tvHamali, @NonNull TextView tvTolai, @NonNull TextView tvTotal, @NonNull TextView tvVarai, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.etFromDate = etFromDate;
    this.etShetmal = etShetmal;
    this.etToDate = etToDate;
    this.etYard = etYard;
    this.llTotal = llTotal;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
    this.tvHamali = tvHamali;
    this.tvTolai = tvTolai;
    this.tvTotal = tvTotal;
    this.tvVarai = tvVarai;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVyapariHamalitolaiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVyapariHamalitolaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than parent; attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_vyapari_hamalitolai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVyapariHamalitolaiBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup; a break therefore leaves the missing view's id for the
    // message after the block.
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

      id = R.id.llTotal;
      // Assigning the result to LinearLayout casts it, so a view with this id of another type
      // throws ClassCastException instead of breaking out.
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

      id = R.id.tvHamali;
      TextView tvHamali = ViewBindings.findChildViewById(rootView, id);
      if (tvHamali == null) {
        break missingId;
      }

      id = R.id.tvTolai;
      TextView tvTolai = ViewBindings.findChildViewById(rootView, id);
      if (tvTolai == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvVarai;
      TextView tvVarai = ViewBindings.findChildViewById(rootView, id);
      if (tvVarai == null) {
        break missingId;
      }

      // Last lookup: if any earlier one fails, this id is never searched and cannot appear in the
      // error.
      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new FragmentVyapariHamalitolaiBinding((LinearLayout) rootView, etFromDate, etShetmal, etToDate, etYard, llTotal, progressBar, recyclerView, tvError, tvHamali, tvTolai, tvTotal, tvVarai, tvWeight);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
