/*
 * Gives typed access to the row_awak layout, whose root is a TableRow holding the TextViews
 * tvAwak, tvShetmal and tvYard. bind checks the three ids in order and returns a binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class RowAwakBinding implements ViewBinding {
  /**
   * Typed as TableRow, and getRoot returns that type, so callers get the row without a cast.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView tvAwak;

  @NonNull
  public final TextView tvShetmal;

  @NonNull
  public final TextView tvYard;

  private RowAwakBinding(@NonNull TableRow rootView, @NonNull TextView tvAwak,
      @NonNull TextView tvShetmal, @NonNull TextView tvYard) {
    this.rootView = rootView;
    this.tvAwak = tvAwak;
    this.tvShetmal = tvShetmal;
    this.tvYard = tvYard;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAwakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAwakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed, the TableRow takes its layout parameters from that parent. Passing
    // false keeps the inflater from attaching; that is done below instead.
    View root = inflater.inflate(R.layout.row_awak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAwakBinding bind(@NonNull View rootView) {
    // Every lookup jumps out to the error path on the first missing view.
    int id;
    missingId: {
      id = R.id.tvAwak;
      TextView tvAwak = ViewBindings.findChildViewById(rootView, id);
      if (tvAwak == null) {
        break missingId;
      }

      id = R.id.tvShetmal;
      TextView tvShetmal = ViewBindings.findChildViewById(rootView, id);
      if (tvShetmal == null) {
        break missingId;
      }

      // Reached only after tvAwak and tvShetmal were found, so a failure here reports tvYard.
      id = R.id.tvYard;
      TextView tvYard = ViewBindings.findChildViewById(rootView, id);
      if (tvYard == null) {
        break missingId;
      }

      // A root that is not a TableRow throws ClassCastException here.
      return new RowAwakBinding((TableRow) rootView, tvAwak, tvShetmal, tvYard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
