/*
 * Inflates fragment_awak_jawak, or wraps an existing tree from it, and exposes eight child views
 * as non-null fields, including a Material TabLayout. Both inflate overloads pass their tree to
 * bind. bind finds etFromDate, etSearch, etToDate, llAwak, llJawak, recyclerView, tabLayout and
 * tvError in that order. If any is absent, it throws a NullPointerException naming the first one
 * missing. The binding holds only these references and the root, set once by the private
 * constructor.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import com.evnovik.bsoftagri.R;

/**
 * Binds fragment_awak_jawak: date range, search box, inward/outward tabs and headers, and the letter list.
 */
public final class FragmentAwakJawakBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etToDate;

  /**
   * llAwak and llJawak have their own ids, so either header can be shown or hidden without the
   * other.
   */
  @NonNull
  public final LinearLayout llAwak;

  @NonNull
  public final LinearLayout llJawak;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The tabs live in the layout or are added at run time; nothing here adds tabs or a selection
   * listener.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so instances only come from bind after all eight lookups succeed.
   */
  private FragmentAwakJawakBinding(@NonNull RelativeLayout rootView, @NonNull EditText etFromDate, @NonNull EditText etSearch, @NonNull EditText etToDate, @NonNull LinearLayout llAwak, @NonNull LinearLayout llJawak, @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.etFromDate = etFromDate;
    this.etSearch = etSearch;
    this.etToDate = etToDate;
    this.llAwak = llAwak;
    this.llJawak = llJawak;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwakJawakBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwakJawakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_awak_jawak, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwakJawakBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that lookup's id.
    missingId: {
      id = R.id.etFromDate;
      EditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.etToDate;
      EditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.llAwak;
      LinearLayout llAwak = ViewBindings.findChildViewById(rootView, id);
      if (llAwak == null) {
        break missingId;
      }

      id = R.id.llJawak;
      LinearLayout llJawak = ViewBindings.findChildViewById(rootView, id);
      if (llJawak == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is typed as TabLayout with no cast; a view of
      // another class under this id would throw ClassCastException here.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentAwakJawakBinding((RelativeLayout) rootView, etFromDate, etSearch, etToDate, llAwak, llJawak, recyclerView, tabLayout, tvError);
    }
    // For a missing tabLayout, the seven lookups before it succeeded and the message ends in
    // id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
