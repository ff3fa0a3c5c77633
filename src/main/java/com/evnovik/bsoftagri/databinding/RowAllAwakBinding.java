/*
 * Gives typed access to the row_all_awak layout: a LinearLayout root holding the TextViews tvAwak
 * and tvShetmal. inflate hands the root to bind, which looks up both ids in order and throws on
 * the first one that is absent.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

public final class RowAllAwakBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, and getRoot returns that type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAwak;

  @NonNull
  public final TextView tvShetmal;

  private RowAllAwakBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAwak,
      @NonNull TextView tvShetmal) {
    this.rootView = rootView;
    this.tvAwak = tvAwak;
    this.tvShetmal = tvShetmal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAllAwakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllAwakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false, so parent only provides layout parameters. Attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_all_awak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllAwakBinding bind(@NonNull View rootView) {
    // Every lookup jumps out to the error path on the first missing view.
    int id;
    missingId: {
      id = R.id.tvAwak;
      TextView tvAwak = ViewBindings.findChildViewById(rootView, id);
      if (tvAwak == null) {
        break missingId;
      }

      // If tvAwak was found but this id is absent, the exception message names tvShetmal.
      id = R.id.tvShetmal;
      TextView tvShetmal = ViewBindings.findChildViewById(rootView, id);
      if (tvShetmal == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new RowAllAwakBinding((LinearLayout) rootView, tvAwak, tvShetmal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
