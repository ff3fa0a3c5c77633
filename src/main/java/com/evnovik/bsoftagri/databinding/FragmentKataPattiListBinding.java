/*
 * Binds the list layout with its search box, progress bar, recycler and date labels. inflate
 * builds the tree and calls bind, which looks up eight required children by id in a fixed order.
 * bind then stores them with the root in final fields that getRoot and callers read. A missing
 * child stops bind with a NullPointerException naming the first absent id in lookup order.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

public final class FragmentKataPattiListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second RelativeLayout found under the root by its own id, distinct from the root that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rrSearch;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvError;

  private FragmentKataPattiListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivArrowDown, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rrSearch, @NonNull TextView tvDate,
      @NonNull TextView tvDay, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivArrowDown = ivArrowDown;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rrSearch = rrSearch;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKataPattiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKataPattiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines; the inflater gets the parent only so layout parameters
    // can be derived from it.
    View root = inflater.inflate(R.layout.fragment_kata_patti_list, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKataPattiListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set before every lookup, so a break leaves it holding the view just missed; no later
    // lookups run after the first failure.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The layout ids mix styles: iv_arrowDown, tv_date and tv_day feed the camel-case fields
      // ivArrowDown, tvDate and tvDay.
      id = R.id.iv_arrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rrSearch;
      RelativeLayout rrSearch = ViewBindings.findChildViewById(rootView, id);
      if (rrSearch == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type raises
      // ClassCastException here.
      return new FragmentKataPattiListBinding((RelativeLayout) rootView, etSearch, ivArrowDown,
          progressBar, recyclerView, rrSearch, tvDate, tvDay, tvError);
    }
    // Gives the message a readable id, for example one ending in id/tv_day, instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
