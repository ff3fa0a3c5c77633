/*
 * Wraps one inflated row_awak_jawak layout, a LinearLayout holding a button and four text views,
 * and exposes those children as final fields so callers can fill a row without their own
 * findViewById calls. Both inflate overloads lead into bind. bind resolves every child by id and,
 * if one cannot be found, throws a NullPointerException naming the first missing child. Otherwise
 * bind builds the instance through the private constructor, and callers place the row through
 * getRoot.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

public final class RowAwakJawakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFromWhom;

  @NonNull
  public final TextView tvLetterOwnerName;

  @NonNull
  public final TextView tvNoFiles;

  /**
   * Private, so instances come only from bind, which has already checked that every child exists;
   * no field can hold null.
   */
  private RowAwakJawakBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpen,
      @NonNull TextView tvDate, @NonNull TextView tvFromWhom, @NonNull TextView tvLetterOwnerName,
      @NonNull TextView tvNoFiles) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.tvDate = tvDate;
    this.tvFromWhom = tvFromWhom;
    this.tvLetterOwnerName = tvLetterOwnerName;
    this.tvNoFiles = tvNoFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAwakJawakBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a row that is not attached to anything; the caller must add getRoot to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAwakJawakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false, so the parent only supplies layout params
    // and the attach happens below; parent must therefore be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_awak_jawak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAwakJawakBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      id = R.id.btnOpen;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFromWhom;
      TextView tvFromWhom = ViewBindings.findChildViewById(rootView, id);
      if (tvFromWhom == null) {
        break missingId;
      }

      id = R.id.tvLetterOwnerName;
      TextView tvLetterOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterOwnerName == null) {
        break missingId;
      }

      id = R.id.tvNoFiles;
      TextView tvNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFiles == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RowAwakJawakBinding((LinearLayout) rootView, btnOpen, tvDate, tvFromWhom,
          tvLetterOwnerName, tvNoFiles);
    }
    // getResourceName turns the int id into its full package:id/name form. Lookups stop at the
    // first miss, so if tvDate and tvNoFiles are both absent, only tvDate is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
