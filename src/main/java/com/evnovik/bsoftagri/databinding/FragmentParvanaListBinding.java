/*
 * Holds the six views of fragment_parvana_list: three EditTexts, a ProgressBar, a RecyclerView and
 * a TextView, under a RelativeLayout root. Callers go through inflate, which creates the tree and
 * passes it to bind, or call bind directly on a tree they already inflated. bind finds each child
 * by ID in a fixed order and constructs the binding only once all are present. Otherwise it throws
 * a NullPointerException naming the first absent ID.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * getRoot narrows the interface's View to RelativeLayout, and the view fields are final, so a
 * binding always refers to the tree it was created from.
 */
public final class FragmentParvanaListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etLicenseType;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etYard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so the only route to an instance is bind, which passes it six views already known to
   * be non-null.
   */
  private FragmentParvanaListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etLicenseType, @NonNull EditText etSearch, @NonNull EditText etYard,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.etLicenseType = etLicenseType;
    this.etSearch = etSearch;
    this.etYard = etYard;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without container layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentParvanaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParvanaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and attaching happens below instead, so a true attachToParent
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_parvana_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParvanaListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path after this block; complete success returns from
    // inside it.
    missingId: {
      // id is set before every search, so after a break it holds the ID of the missing view; with
      // etLicenseType and tvError both absent, only etLicenseType is reported because it is
      // checked first.
      id = R.id.etLicenseType;
      EditText etLicenseType = ViewBindings.findChildViewById(rootView, id);
      if (etLicenseType == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.etYard;
      EditText etYard = ViewBindings.findChildViewById(rootView, id);
      if (etYard == null) {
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

      // Reached only when all six lookups succeeded; the cast requires the root element of
      // fragment_parvana_list to be a RelativeLayout.
      return new FragmentParvanaListBinding((RelativeLayout) rootView, etLicenseType, etSearch,
          etYard, progressBar, recyclerView, tvError);
    }
    // Turns the saved ID into its package:id/name form, for example ending in id/etSearch when
    // that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
