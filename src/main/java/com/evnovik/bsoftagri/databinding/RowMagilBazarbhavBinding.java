/*
 * Holds the root LinearLayout of row_magil_bazarbhav and its five TextViews, so a row's text can
 * be set without repeated view lookups. Both inflate overloads end in bind. bind looks up every
 * required ID under the root and either returns a filled binding or throws naming the first ID it
 * could not find. Each field is final and set once in the private constructor.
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
 * Binds one crop row of row_magil_bazarbhav: crop, highest, lowest and usual rate, arrival weight.
 */
public final class RowMagilBazarbhavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAwak;

  @NonNull
  public final TextView tvKamal;

  @NonNull
  public final TextView tvKiman;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvShetmal;

  private RowMagilBazarbhavBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAwak, @NonNull TextView tvKamal, @NonNull TextView tvKiman, @NonNull TextView tvNormal, @NonNull TextView tvShetmal) {
    this.rootView = rootView;
    this.tvAwak = tvAwak;
    this.tvKamal = tvKamal;
    this.tvKiman = tvKiman;
    this.tvNormal = tvNormal;
    this.tvShetmal = tvShetmal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMagilBazarbhavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are dropped. Use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMagilBazarbhavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the row itself and not the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_magil_bazarbhav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMagilBazarbhavBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break leaves the first missing one in it. For
    // example, if tvAwak is found but tvKamal is not, the message ends in a name of the form
    // package:id/tvKamal.
    missingId: {
      id = R.id.tvAwak;
      TextView tvAwak = ViewBindings.findChildViewById(rootView, id);
      if (tvAwak == null) {
        break missingId;
      }

      id = R.id.tvKamal;
      TextView tvKamal = ViewBindings.findChildViewById(rootView, id);
      if (tvKamal == null) {
        break missingId;
      }

      id = R.id.tvKiman;
      TextView tvKiman = ViewBindings.findChildViewById(rootView, id);
      if (tvKiman == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvShetmal;
      TextView tvShetmal = ViewBindings.findChildViewById(rootView, id);
      if (tvShetmal == null) {
        break missingId;
      }

      return new RowMagilBazarbhavBinding((LinearLayout) rootView, tvAwak, tvKamal, tvKiman, tvNormal, tvShetmal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
