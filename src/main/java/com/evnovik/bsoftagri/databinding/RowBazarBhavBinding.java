/*
 * Wraps one row_bazar_bhav layout, a TableRow with five text views, and exposes those views as
 * final fields for filling a table row. Both inflate overloads inflate unattached, optionally add
 * the row to the parent, and then call bind. bind looks each view up by id and either returns a
 * complete binding or throws a NullPointerException that names the first id it could not find.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

public final class RowBazarBhavBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView tvKamal;

  @NonNull
  public final TextView tvKiman;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvShetmal;

  @NonNull
  public final TextView tvYard;

  /**
   * Reached only from bind after all five lookups succeed, so every field is non-null.
   */
  private RowBazarBhavBinding(@NonNull TableRow rootView, @NonNull TextView tvKamal,
      @NonNull TextView tvKiman, @NonNull TextView tvNormal, @NonNull TextView tvShetmal,
      @NonNull TextView tvYard) {
    this.rootView = rootView;
    this.tvKamal = tvKamal;
    this.tvKiman = tvKiman;
    this.tvNormal = tvNormal;
    this.tvShetmal = tvShetmal;
    this.tvYard = tvYard;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBazarBhavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBazarBhavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false, so the parent only supplies layout
    // params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_bazar_bhav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBazarBhavBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      id = R.id.tvKamal;
      // findChildViewById searches the views below rootView, not rootView itself; a null result
      // jumps past the return to the exception code after the block.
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

      id = R.id.tvYard;
      TextView tvYard = ViewBindings.findChildViewById(rootView, id);
      if (tvYard == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a TableRow.
      return new RowBazarBhavBinding((TableRow) rootView, tvKamal, tvKiman, tvNormal, tvShetmal,
          tvYard);
    }
    // Checks run tvKamal, tvKiman, tvNormal, tvShetmal, tvYard, so if both tvKamal and tvYard are
    // missing, only tvKamal is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
