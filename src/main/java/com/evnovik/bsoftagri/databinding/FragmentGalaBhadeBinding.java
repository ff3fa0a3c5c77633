/*
 * Holds the fragment_gala_bhade RelativeLayout root with a search EditText, a RecyclerView and two
 * TextViews. inflate creates the tree and passes its root to bind. bind looks up etSearch,
 * recyclerView, tvError and tvTotalGalaBhade in turn and constructs the binding only when all four
 * exist; otherwise it throws NullPointerException with the first missing id's name.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

/**
 * Binds fragment_gala_bhade: search box, the shop list and the total rent.
 */
public final class FragmentGalaBhadeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTotalGalaBhade;

  private FragmentGalaBhadeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch, @NonNull RecyclerView recyclerView, @NonNull TextView tvError, @NonNull TextView tvTotalGalaBhade) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
    this.tvTotalGalaBhade = tvTotalGalaBhade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalaBhadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalaBhadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the returned view is the RelativeLayout root
    // that bind casts. It is added to parent below only when attachToParent is true, and parent
    // must then not be null.
    View root = inflater.inflate(R.layout.fragment_gala_bhade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalaBhadeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to that view's id. For instance,
    // a missing tvError means etSearch and recyclerView were found and tvTotalGalaBhade is never
    // checked.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.tvTotalGalaBhade;
      TextView tvTotalGalaBhade = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGalaBhade == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentGalaBhadeBinding((RelativeLayout) rootView, etSearch, recyclerView, tvError, tvTotalGalaBhade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
