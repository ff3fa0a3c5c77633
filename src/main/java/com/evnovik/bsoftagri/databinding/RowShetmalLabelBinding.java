/*
 * Wraps an inflated row_shetmal_label layout whose TableRow root has no bound children, so getRoot
 * is the only view it exposes. Both inflate overloads inflate the layout and hand the root to
 * bind.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnovik.bsoftagri.R;

public final class RowShetmalLabelBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  private RowShetmalLabelBinding(@NonNull TableRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShetmalLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShetmalLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The root joins parent below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_shetmal_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShetmalLabelBinding bind(@NonNull View rootView) {
    // No child lookups take place, so this check and the TableRow cast are all the validation
    // done. A null root throws NullPointerException("rootView"), and a root of another type throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowShetmalLabelBinding((TableRow) rootView);
  }
}
