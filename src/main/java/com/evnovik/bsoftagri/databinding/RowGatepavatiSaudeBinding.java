/*
 * Wraps one row_gatepavati_saude layout, a TableRow with three text views, and exposes them as
 * final fields. Both inflate overloads inflate unattached, optionally add the row to the parent,
 * and then call bind. bind resolves each view by id and either builds the binding or throws a
 * NullPointerException naming the first missing id.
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

public final class RowGatepavatiSaudeBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView tvGatePavati;

  @NonNull
  public final TextView tvSaude;

  @NonNull
  public final TextView tvYard;

  /**
   * Called only by bind once all three views are found, so no field is null.
   */
  private RowGatepavatiSaudeBinding(@NonNull TableRow rootView, @NonNull TextView tvGatePavati,
      @NonNull TextView tvSaude, @NonNull TextView tvYard) {
    this.rootView = rootView;
    this.tvGatePavati = tvGatePavati;
    this.tvSaude = tvSaude;
    this.tvYard = tvYard;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGatepavatiSaudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGatepavatiSaudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false so the parent only supplies layout params;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.row_gatepavati_saude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGatepavatiSaudeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      id = R.id.tvGatePavati;
      // The search covers views below rootView, not the root itself; a null result exits the block
      // to the exception code.
      TextView tvGatePavati = ViewBindings.findChildViewById(rootView, id);
      if (tvGatePavati == null) {
        break missingId;
      }

      id = R.id.tvSaude;
      TextView tvSaude = ViewBindings.findChildViewById(rootView, id);
      if (tvSaude == null) {
        break missingId;
      }

      id = R.id.tvYard;
      TextView tvYard = ViewBindings.findChildViewById(rootView, id);
      if (tvYard == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a TableRow.
      return new RowGatepavatiSaudeBinding((TableRow) rootView, tvGatePavati, tvSaude, tvYard);
    }
    // The order of checks decides the message: with tvSaude and tvYard both missing, only tvSaude
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
