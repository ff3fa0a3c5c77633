/*
 * Binds a TableRow from row_vehicle and exposes its two text cells, tvCount and tvShetmal. Each
 * inflate path ends in bind, which looks up both cells. It then returns a binding whose root is
 * the row, or throws naming the first missing id.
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

public final class RowVehicleBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvShetmal;

  private RowVehicleBinding(@NonNull TableRow rootView, @NonNull TextView tvCount,
      @NonNull TextView tvShetmal) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvShetmal = tvShetmal;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is added to parent by hand after inflation, so bind receives the TableRow itself. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.row_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvShetmal;
      TextView tvShetmal = ViewBindings.findChildViewById(rootView, id);
      if (tvShetmal == null) {
        break missingId;
      }

      // The root must be a TableRow; any other root element makes this cast throw
      // ClassCastException.
      return new RowVehicleBinding((TableRow) rootView, tvCount, tvShetmal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
