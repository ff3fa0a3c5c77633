/*
 * Wraps a row_gatepavati_label layout whose root is a TableRow, with no child views kept, so bind
 * just checks the root for null and casts it.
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

public final class RowGatepavatiLabelBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  private RowGatepavatiLabelBinding(@NonNull TableRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGatepavatiLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGatepavatiLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_gatepavati_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGatepavatiLabelBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime and a null cast succeeds, so without this
    // test a null root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowGatepavatiLabelBinding((TableRow) rootView);
  }
}
