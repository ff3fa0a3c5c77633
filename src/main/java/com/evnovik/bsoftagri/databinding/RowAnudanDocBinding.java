/*
 * Gives typed access to the row_anudan_doc layout: a LinearLayout root containing the
 * RelativeLayout rrDownload and the TextViews tvDocName and tvNo. Both inflate overloads end in
 * bind, which looks up the three ids in order and throws a NullPointerException naming the first
 * absent one.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

public final class RowAnudanDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this view is found by id under the root, so a layout lacking this id fails in
   * bind.
   */
  @NonNull
  public final RelativeLayout rrDownload;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvNo;

  private RowAnudanDocBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rrDownload,
      @NonNull TextView tvDocName, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.rrDownload = rrDownload;
    this.tvDocName = tvDocName;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAnudanDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAnudanDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind. Attaching happens below and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.row_anudan_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAnudanDocBinding bind(@NonNull View rootView) {
    // Every lookup jumps out to the error path on the first missing view.
    int id;
    missingId: {
      // Checked first: if rrDownload is absent, the exception names it and tvDocName and tvNo are
      // never looked up.
      id = R.id.rrDownload;
      RelativeLayout rrDownload = ViewBindings.findChildViewById(rootView, id);
      if (rrDownload == null) {
        break missingId;
      }

      id = R.id.tvDocName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      return new RowAnudanDocBinding((LinearLayout) rootView, rrDownload, tvDocName, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
