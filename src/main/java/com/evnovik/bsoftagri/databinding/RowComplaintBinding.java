/*
 * Wraps one row_complaint layout, a RelativeLayout with three text views, and exposes the root a
 * second time as the field rrRoot. Both inflate overloads inflate unattached, optionally add the
 * row to the parent, and then call bind. bind resolves the three text views by id and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class RowComplaintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rrRoot;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvSolution;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null.
   */
  private RowComplaintBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rrRoot,
      @NonNull TextView tvComplaint, @NonNull TextView tvSolution, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rrRoot = rrRoot;
    this.tvComplaint = tvComplaint;
    this.tvSolution = tvSolution;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false; parent must be non-null whenever
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.row_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComplaintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      // rrRoot is the root view itself, not a child, so it is cast rather than looked up and can
      // never be the missing id; rrRoot and the private rootView always hold the same object.
      RelativeLayout rrRoot = (RelativeLayout) rootView;

      id = R.id.tvComplaint;
      // findChildViewById searches below rootView, which is why the root could not be found this
      // way.
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tvSolution;
      TextView tvSolution = ViewBindings.findChildViewById(rootView, id);
      if (tvSolution == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RowComplaintBinding((RelativeLayout) rootView, rrRoot, tvComplaint, tvSolution,
          tvTime);
    }
    // Only the first missing view is named; for example, if tvComplaint is absent, tvSolution and
    // tvTime are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
