/*
 * Binds the seventeen TextViews of activity_kata_patti_details, from tvAdtaaName to tvYard, to
 * fields so callers reach them without id lookups. The binding holds no state beyond these
 * references and the root. inflate creates the tree and calls bind. bind checks every view in
 * alphabetical id order before constructing the binding, and throws with the first missing id's
 * name if any view is absent.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

/**
 * Binds activity_kata_patti_details.
 */
public final class ActivityKataPattiDetailsBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); every bound TextView is found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Private, so the only way to get an instance is bind, which passes the seventeen views in the
   * same order as these parameters.
   */
  private ActivityKataPattiDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAdtaaName, @NonNull TextView tvDate, @NonNull TextView tvHamali, @NonNull TextView tvKataPattiNo, @NonNull TextView tvNetTotal, @NonNull TextView tvSaudyachaDar, @NonNull TextView tvShetkariGaonTaluka, @NonNull TextView tvShetkariName, @NonNull TextView tvShetmal, @NonNull TextView tvTolai, @NonNull TextView tvTolnaryacheName, @NonNull TextView tvTotal, @NonNull TextView tvVarai, @NonNull TextView tvVyapariName, @NonNull TextView tvWeight, @NonNull TextView tvWeightWords, @NonNull TextView tvYard) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKataPattiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: nothing is attached, and the root's layout params are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKataPattiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here whatever the caller asked. Attaching is done with addView, so root is
    // always the layout's top view.
    View root = inflater.inflate(R.layout.activity_kata_patti_details, parent, false);
    if (attachToParent) {
      // Only called when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKataPattiDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing view breaks out to the error code with id set to the id just
    // searched for.
    missingId: {
      id = R.id.tvAdtaaName;
      // ViewBindings.findChildViewById searches beneath rootView; a null result means no view with
      // that id was found there.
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

      // Example: if tvTolnaryacheName is missing, the ten earlier lookups succeed and the break
      // happens here with id equal to R.id.tvTolnaryacheName. The message ends with that id's
      // resource name, and the six later views are not checked.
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

      // Reached only when all seventeen views were found; a root that is not a RelativeLayout
      // makes the cast throw ClassCastException.
      return new ActivityKataPattiDetailsBinding((RelativeLayout) rootView, tvAdtaaName, tvDate, tvHamali, tvKataPattiNo, tvNetTotal, tvSaudyachaDar, tvShetkariGaonTaluka, tvShetkariName, tvShetmal, tvTolai, tvTolnaryacheName, tvTotal, tvVarai, tvVyapariName, tvWeight, tvWeightWords, tvYard);
    }
    // getResourceName returns the id in package:type/entry form, and the NullPointerException
    // message appends it to "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
