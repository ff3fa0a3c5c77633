/*
 * Wraps an inflated row_shetkari_label layout whose root is a TableRow with no child views bound,
 * so the binding exposes only getRoot. Both inflate overloads inflate the layout and hand the root
 * to bind.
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

public final class RowShetkariLabelBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  private RowShetkariLabelBinding(@NonNull TableRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShetkariLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShetkariLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is added to parent below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_shetkari_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShetkariLabelBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the TableRow cast are the only validation. A null root
    // throws NullPointerException with the message rootView, and a root of another type throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowShetkariLabelBinding((TableRow) rootView);
  }
}
