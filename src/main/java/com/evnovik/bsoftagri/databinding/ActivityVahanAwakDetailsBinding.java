/*
 * Inflates activity_vahan_awak_details, or wraps an existing tree from it, and exposes thirteen
 * child views as non-null fields. Both inflate overloads create the tree and pass it to bind. bind
 * resolves the ids from etFromDate through tvTotal in declaration order. If one is absent, it
 * throws a NullPointerException naming the first absent one, so no half-filled binding is ever
 * returned. The fields are final and set once in the private constructor, so a binding always
 * refers to the tree it was built from.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

/**
 * Holds the views of activity_vahan_awak_details: filters, list, the normal or bhusar header and their totals.
 */
public final class ActivityVahanAwakDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to RelativeLayout to
   * match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final EditText etYard;

  /**
   * llBhusar, llBhusarTotal, llNormalHeader and llTotal are separate views with separate ids, so
   * each can be shown or hidden without the others.
   */
  @NonNull
  public final LinearLayout llBhusar;

  @NonNull
  public final LinearLayout llBhusarTotal;

  @NonNull
  public final LinearLayout llNormalHeader;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A RecyclerView draws nothing until a LayoutManager and an adapter are set on it; this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGoniTotal;

  @NonNull
  public final TextView tvPoteTotal;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned non-null.
   */
  private ActivityVahanAwakDetailsBinding(@NonNull RelativeLayout rootView, @NonNull EditText etFromDate, @NonNull EditText etToDate, @NonNull EditText etYard, @NonNull LinearLayout llBhusar, @NonNull LinearLayout llBhusarTotal, @NonNull LinearLayout llNormalHeader, @NonNull LinearLayout llTotal, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView tvError, @NonNull TextView tvGoniTotal, @NonNull TextView tvPoteTotal, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.etYard = etYard;
    this.llBhusar = llBhusar;
    this.llBhusarTotal = llBhusarTotal;
    this.llNormalHeader = llNormalHeader;
    this.llTotal = llTotal;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
    this.tvGoniTotal = tvGoniTotal;
    this.tvPoteTotal = tvPoteTotal;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVahanAwakDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a window or a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVahanAwakDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_vahan_awak_details, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVahanAwakDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id that failed is still readable after the break.
    int id;
    // Breaking out of this block jumps straight to the throw; normal completion leaves through the
    // return inside it.
    missingId: {
      id = R.id.etFromDate;
      EditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      EditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.etYard;
      EditText etYard = ViewBindings.findChildViewById(rootView, id);
      if (etYard == null) {
        break missingId;
      }

      id = R.id.llBhusar;
      LinearLayout llBhusar = ViewBindings.findChildViewById(rootView, id);
      if (llBhusar == null) {
        break missingId;
      }

      id = R.id.llBhusarTotal;
      LinearLayout llBhusarTotal = ViewBindings.findChildViewById(rootView, id);
      if (llBhusarTotal == null) {
        break missingId;
      }

      id = R.id.llNormalHeader;
      LinearLayout llNormalHeader = ViewBindings.findChildViewById(rootView, id);
      if (llNormalHeader == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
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

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvGoniTotal;
      TextView tvGoniTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoniTotal == null) {
        break missingId;
      }

      id = R.id.tvPoteTotal;
      TextView tvPoteTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPoteTotal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order, so any
      // new view needs a lookup, a parameter and an argument in the same position.
      return new ActivityVahanAwakDetailsBinding((RelativeLayout) rootView, etFromDate, etToDate, etYard, llBhusar, llBhusarTotal, llNormalHeader, llTotal, progressBar, recyclerView, tvError, tvGoniTotal, tvPoteTotal, tvTotal);
    }
    // With tvGoniTotal missing, every lookup before it has succeeded, id equals R.id.tvGoniTotal,
    // and the message ends in id/tvGoniTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
