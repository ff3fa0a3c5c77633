/*
 * Binds an inflated fragment_vasuli_report tree: a LinearLayout root, three EditTexts and eleven
 * TextViews, all required. There is no list or progress view here, and every field is a single
 * view found by id. inflate creates the tree and calls bind, which checks the fourteen ids in a
 * fixed order. bind then either builds the binding through the private constructor or throws
 * naming the first missing id. Instances do not change once built; each field stays fixed to the
 * view bind found.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

/**
 * Binds fragment_vasuli_report: date range and yard pickers and one amount per collection head.
 */
public final class FragmentVasuliReportBinding implements ViewBinding {
  /**
   * LinearLayout, matching the cast bind applies to the layout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final EditText etYard;

  @NonNull
  public final TextView tvAnimalVikri;

  @NonNull
  public final TextView tvBhajipala;

  @NonNull
  public final TextView tvBhuikata;

  @NonNull
  public final TextView tvBookVikri;

  @NonNull
  public final TextView tvGalaBhade;

  @NonNull
  public final TextView tvMarketFee;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvParvanaPavati;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvYeneGalaBhade;

  @NonNull
  public final TextView tvYeneMarketFee;

  /**
   * Parameters are positional and eleven of them are TextViews, so swapping two in the call from
   * bind still compiles but binds each field to the wrong view; keep the order in step with bind.
   */
  private FragmentVasuliReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etFromDate, @NonNull EditText etToDate, @NonNull EditText etYard, @NonNull TextView tvAnimalVikri, @NonNull TextView tvBhajipala, @NonNull TextView tvBhuikata, @NonNull TextView tvBookVikri, @NonNull TextView tvGalaBhade, @NonNull TextView tvMarketFee, @NonNull TextView tvOther, @NonNull TextView tvParvanaPavati, @NonNull TextView tvTotal, @NonNull TextView tvYeneGalaBhade, @NonNull TextView tvYeneMarketFee) {
    this.rootView = rootView;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.etYard = etYard;
    this.tvAnimalVikri = tvAnimalVikri;
    this.tvBhajipala = tvBhajipala;
    this.tvBhuikata = tvBhuikata;
    this.tvBookVikri = tvBookVikri;
    this.tvGalaBhade = tvGalaBhade;
    this.tvMarketFee = tvMarketFee;
    this.tvOther = tvOther;
    this.tvParvanaPavati = tvParvanaPavati;
    this.tvTotal = tvTotal;
    this.tvYeneGalaBhade = tvYeneGalaBhade;
    this.tvYeneMarketFee = tvYeneMarketFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVasuliReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVasuliReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of parent, which bind relies on.
    View root = inflater.inflate(R.layout.fragment_vasuli_report, parent, false);
    // Only a non-null parent can be attached to; addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVasuliReportBinding bind(@NonNull View rootView) {
    int id;
    // id is set ahead of each lookup, so on a break it holds the id that returned null, and the
    // exception below names that view.
    missingId: {
      id = R.id.etFromDate;
      EditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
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

      // The lookup result is cast to the declared type, so an id bound to a view that is not a
      // TextView throws ClassCastException here rather than returning null.
      id = R.id.tvAnimalVikri;
      TextView tvAnimalVikri = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalVikri == null) {
        break missingId;
      }

      id = R.id.tvBhajipala;
      TextView tvBhajipala = ViewBindings.findChildViewById(rootView, id);
      if (tvBhajipala == null) {
        break missingId;
      }

      id = R.id.tvBhuikata;
      TextView tvBhuikata = ViewBindings.findChildViewById(rootView, id);
      if (tvBhuikata == null) {
        break missingId;
      }

      id = R.id.tvBookVikri;
      TextView tvBookVikri = ViewBindings.findChildViewById(rootView, id);
      if (tvBookVikri == null) {
        break missingId;
      }

      id = R.id.tvGalaBhade;
      TextView tvGalaBhade = ViewBindings.findChildViewById(rootView, id);
      if (tvGalaBhade == null) {
        break missingId;
      }

      id = R.id.tvMarketFee;
      TextView tvMarketFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketFee == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvParvanaPavati;
      TextView tvParvanaPavati = ViewBindings.findChildViewById(rootView, id);
      if (tvParvanaPavati == null) {
        break missingId;
      }

      // Ids are searched only within rootView's tree, so names such as tvTotal that other layouts
      // also use do not collide.
      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvYeneGalaBhade;
      TextView tvYeneGalaBhade = ViewBindings.findChildViewById(rootView, id);
      if (tvYeneGalaBhade == null) {
        break missingId;
      }

      id = R.id.tvYeneMarketFee;
      TextView tvYeneMarketFee = ViewBindings.findChildViewById(rootView, id);
      if (tvYeneMarketFee == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root must be a LinearLayout or the
      // cast throws.
      return new FragmentVasuliReportBinding((LinearLayout) rootView, etFromDate, etToDate, etYard, tvAnimalVikri, tvBhajipala, tvBhuikata, tvBookVikri, tvGalaBhade, tvMarketFee, tvOther, tvParvanaPavati, tvTotal, tvYeneGalaBhade, tvYeneMarketFee);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
