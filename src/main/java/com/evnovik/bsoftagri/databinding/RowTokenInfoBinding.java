/*
 * Holds typed references to the three text views of a row_token_info layout, tvName, tvTotalToken
 * and tvYard, under a LinearLayout root. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks the views up in that order and builds the binding only when all three
 * are present. Otherwise it throws a NullPointerException naming the first ID that was not found.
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

public final class RowTokenInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalToken;

  @NonNull
  public final TextView tvYard;

  private RowTokenInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvTotalToken, @NonNull TextView tvYard) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTotalToken = tvTotalToken;
    this.tvYard = tvYard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTokenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTokenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added to parent below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_token_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTokenInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tvName;
      // The first null lookup ends the search, so later IDs are not checked at all.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotalToken;
      TextView tvTotalToken = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalToken == null) {
        break missingId;
      }

      id = R.id.tvYard;
      TextView tvYard = ViewBindings.findChildViewById(rootView, id);
      if (tvYard == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a root of another type
      // shows up as ClassCastException.
      return new RowTokenInfoBinding((LinearLayout) rootView, tvName, tvTotalToken, tvYard);
    }
    // For example, if tvName and tvTotalToken are found but tvYard is not, id holds R.id.tvYard
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
