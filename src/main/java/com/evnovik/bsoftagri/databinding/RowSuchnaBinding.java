/*
 * Binds a row_suchna layout: a RelativeLayout root, also exposed as rrRoot, and a single text
 * view, tvSuchna. The inflate overloads inflate the layout and hand the root to bind. bind returns
 * a binding when tvSuchna is found under the root, and otherwise throws a NullPointerException
 * naming its ID.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

public final class RowSuchnaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rrRoot;

  @NonNull
  public final TextView tvSuchna;

  private RowSuchnaBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rrRoot,
      @NonNull TextView tvSuchna) {
    this.rootView = rootView;
    this.rrRoot = rrRoot;
    this.tvSuchna = tvSuchna;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSuchnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSuchnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below on request, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_suchna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSuchnaBinding bind(@NonNull View rootView) {
    // The String and the block label share a name, which Java allows because labels are a separate
    // namespace. The String is assigned only on the failure path, before the break.
    String missingId;
    missingId: {
      // rrRoot is the root view cast to RelativeLayout, so rrRoot and getRoot() are the same
      // object. A root of another type fails here with ClassCastException.
      RelativeLayout rrRoot = (RelativeLayout) rootView;
      int id = R.id.tvSuchna;
      TextView tvSuchna = ViewBindings.findChildViewById(rootView, id);
      if (tvSuchna == null) {
        // With only one view to check, the resource name is resolved right here rather than after
        // the block.
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      return new RowSuchnaBinding((RelativeLayout) rootView, rrRoot, tvSuchna);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
