/*
 * Wraps a row_bazar_bhav_label layout whose root is a TableRow, with no child views kept, so bind
 * only checks the root for null and casts it.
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

public final class RowBazarBhavLabelBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  private RowBazarBhavLabelBinding(@NonNull TableRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBazarBhavLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBazarBhavLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_bazar_bhav_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBazarBhavLabelBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, and a null cast succeeds, so without this check a null root
    // would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowBazarBhavLabelBinding((TableRow) rootView);
  }
}
