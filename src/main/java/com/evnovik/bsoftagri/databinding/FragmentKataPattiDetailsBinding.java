/*
 * Binds the Kata Patti details layout to typed view fields. Either inflate method builds the view
 * tree from R.layout.fragment_kata_patti_details and passes its root to bind. bind looks up
 * nineteen required children by id, in a fixed order, and hands them with the root to the private
 * constructor. The resulting object only holds final references, and getRoot returns the same root
 * that bind received. If any child is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

public final class FragmentKataPattiDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it is given
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on is final and set once by the constructor from a successful
   * lookup in bind. A caller can therefore use it without a null check for as long as the binding
   * is held.
   */
  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAdtaaName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHamali;

  @NonNull
  public final TextView tvKataPattiNo;

  @NonNull
  public final TextView tvNetTotal;

  @NonNull
  public final TextView tvSaudyachaDar;

  @NonNull
  public final TextView tvShetkariGaonTaluka;

  @NonNull
  public final TextView tvShetkariName;

  @NonNull
  public final TextView tvShetmal;

  @NonNull
  public final TextView tvTolai;

  @NonNull
  public final TextView tvTolnaryacheName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVarai;

  @NonNull
  public final TextView tvVyapariName;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightWords;

  @NonNull
  public final TextView tvYard;

  /**
   * Private, so bind is the only way to create an instance. It checks nothing itself and relies on
   * bind having found every view.
   */
  private FragmentKataPattiDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llForm, @NonNull ScrollView scrollView, @NonNull TextView tvAdtaaName,
      @NonNull TextView tvDate, @NonNull TextView tvHamali, @NonNull TextView tvKataPattiNo,
      @NonNull TextView tvNetTotal, @NonNull TextView tvSaudyachaDar,
      @NonNull TextView tvShetkariGaonTaluka, @NonNull TextView tvShetkariName,
      @NonNull TextView tvShetmal, @NonNull TextView tvTolai, @NonNull TextView tvTolnaryacheName,
      @NonNull TextView tvTotal, @NonNull TextView tvVarai, @NonNull TextView tvVyapariName,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightWords, @NonNull TextView tvYard) {
    this.rootView = rootView;
    this.llForm = llForm;
    this.scrollView = scrollView;
    this.tvAdtaaName = tvAdtaaName;
    this.tvDate = tvDate;
    this.tvHamali = tvHamali;
    this.tvKataPattiNo = tvKataPattiNo;
    this.tvNetTotal = tvNetTotal;
    this.tvSaudyachaDar = tvSaudyachaDar;
    this.tvShetkariGaonTaluka = tvShetkariGaonTaluka;
    this.tvShetkariName = tvShetkariName;
    this.tvShetmal = tvShetmal;
    this.tvTolai = tvTolai;
    this.tvTolnaryacheName = tvTolnaryacheName;
    this.tvTotal = tvTotal;
    this.tvVarai = tvVarai;
    this.tvVyapariName = tvVyapariName;
    this.tvWeight = tvWeight;
    this.tvWeightWords = tvWeightWords;
    this.tvYard = tvYard;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, returning the exact
   * object bind was called with.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated tree is not placed in any container until a
   * caller adds it.
   */
  @NonNull
  public static FragmentKataPattiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKataPattiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent goes
    // in only as context for layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_kata_patti_details, parent, false);
    // attachToParent true needs a non-null parent; with a null parent this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, for example one already inflated elsewhere, not
   * only on the output of inflate.
   */
  @NonNull
  public static FragmentKataPattiDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Because id is
    // assigned before each lookup, it still names the view that was not found. Checks stop at the
    // first gap, so if both tvDate and tvYard are absent, only tvDate is reported.
    missingId: {
      id = R.id.llForm;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAdtaaName;
      TextView tvAdtaaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdtaaName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHamali;
      TextView tvHamali = ViewBindings.findChildViewById(rootView, id);
      if (tvHamali == null) {
        break missingId;
      }

      id = R.id.tvKataPattiNo;
      TextView tvKataPattiNo = ViewBindings.findChildViewById(rootView, id);
      if (tvKataPattiNo == null) {
        break missingId;
      }

      id = R.id.tvNetTotal;
      TextView tvNetTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTotal == null) {
        break missingId;
      }

      id = R.id.tvSaudyachaDar;
      TextView tvSaudyachaDar = ViewBindings.findChildViewById(rootView, id);
      if (tvSaudyachaDar == null) {
        break missingId;
      }

      id = R.id.tvShetkariGaonTaluka;
      TextView tvShetkariGaonTaluka = ViewBindings.findChildViewById(rootView, id);
      if (tvShetkariGaonTaluka == null) {
        break missingId;
      }

      id = R.id.tvShetkariName;
      TextView tvShetkariName = ViewBindings.findChildViewById(rootView, id);
      if (tvShetkariName == null) {
        break missingId;
      }

      id = R.id.tvShetmal;
      TextView tvShetmal = ViewBindings.findChildViewById(rootView, id);
      if (tvShetmal == null) {
        break missingId;
      }

      id = R.id.tvTolai;
      TextView tvTolai = ViewBindings.findChildViewById(rootView, id);
      if (tvTolai == null) {
        break missingId;
      }

      id = R.id.tvTolnaryacheName;
      TextView tvTolnaryacheName = ViewBindings.findChildViewById(rootView, id);
      if (tvTolnaryacheName == null) {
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

      id = R.id.tvVyapariName;
      TextView tvVyapariName = ViewBindings.findChildViewById(rootView, id);
      if (tvVyapariName == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightWords;
      TextView tvWeightWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightWords == null) {
        break missingId;
      }

      id = R.id.tvYard;
      TextView tvYard = ViewBindings.findChildViewById(rootView, id);
      if (tvYard == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast assumes the root is a
      // RelativeLayout; any other root type throws ClassCastException here rather than the
      // missing-view error.
      return new FragmentKataPattiDetailsBinding((RelativeLayout) rootView, llForm, scrollView,
          tvAdtaaName, tvDate, tvHamali, tvKataPattiNo, tvNetTotal, tvSaudyachaDar,
          tvShetkariGaonTaluka, tvShetkariName, tvShetmal, tvTolai, tvTolnaryacheName, tvTotal,
          tvVarai, tvVyapariName, tvWeight, tvWeightWords, tvYard);
    }
    // getResourceName turns the numeric id into a package:type/entry string, for example one
    // ending in id/tvYard, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps a missing view from surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
