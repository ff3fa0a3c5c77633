/*
 * Wraps a row_shetmal layout whose TableRow root holds two text views, tvCount and tvYard. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up tvCount and then
 * tvYard, and builds the binding only when both are found. Otherwise it throws a
 * NullPointerException with the missing view's resource name.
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

public final class RowShetmalBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvYard;

  private RowShetmalBinding(@NonNull TableRow rootView, @NonNull TextView tvCount,
      @NonNull TextView tvYard) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvYard = tvYard;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShetmalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShetmalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters. The row is added to parent only below, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.row_shetmal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShetmalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tvCount;
      // A failed lookup breaks out of the block with id still set to the ID just tried.
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvYard;
      TextView tvYard = ViewBindings.findChildViewById(rootView, id);
      if (tvYard == null) {
        break missingId;
      }

      // The root is cast to TableRow only after both lookups pass, so a root of another type fails
      // here with ClassCastException.
      return new RowShetmalBinding((TableRow) rootView, tvCount, tvYard);
    }
    // For example, if tvCount is found but tvYard is not, id equals R.id.tvYard and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
