/*
 * Binds one row_vyapari row: a LinearLayout root holding the RelativeLayout rrBagha and the
 * TextViews tvKharedidarFirm and tvYard. inflate builds the view and delegates to bind. bind
 * resolves the three children in order and constructs the binding only when none is missing;
 * otherwise it throws with the missing id's name.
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

public final class RowVyapariBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rrBagha;

  @NonNull
  public final TextView tvKharedidarFirm;

  @NonNull
  public final TextView tvYard;

  private RowVyapariBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rrBagha,
      @NonNull TextView tvKharedidarFirm, @NonNull TextView tvYard) {
    this.rootView = rootView;
    this.rrBagha = rrBagha;
    this.tvKharedidarFirm = tvKharedidarFirm;
    this.tvYard = tvYard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVyapariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVyapariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the returned view as the row root. addView below attaches it
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_vyapari, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVyapariBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rrBagha;
      // The generic lookup is cast to RelativeLayout on assignment, so a view with this id but
      // another class throws ClassCastException rather than counting as missing.
      RelativeLayout rrBagha = ViewBindings.findChildViewById(rootView, id);
      if (rrBagha == null) {
        break missingId;
      }

      id = R.id.tvKharedidarFirm;
      TextView tvKharedidarFirm = ViewBindings.findChildViewById(rootView, id);
      if (tvKharedidarFirm == null) {
        break missingId;
      }

      id = R.id.tvYard;
      TextView tvYard = ViewBindings.findChildViewById(rootView, id);
      if (tvYard == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout.
      return new RowVyapariBinding((LinearLayout) rootView, rrBagha, tvKharedidarFirm, tvYard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
