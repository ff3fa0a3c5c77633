/*
 * Inflates fragment_awak_ahval, or wraps an existing tree from it, and exposes nine child views as
 * non-null fields. Both inflate overloads create the tree and hand it to bind. bind resolves
 * etFromDate, etSearch, etShetmal, etYard, llTotalGatePavati, progressBar, recyclerView, tvError
 * and tvTotalGatePavati in that order. Any absent id ends the lookups and causes a
 * NullPointerException that names it, so callers either get every view or no binding.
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
 * Binds fragment_awak_ahval: date, crop and yard pickers, search box, the arrival list and its gate-pass total.
 */
public final class FragmentAwakAhvalBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a RelativeLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etShetmal;

  @NonNull
  public final EditText etYard;

  /**
   * llTotalGatePavati and tvTotalGatePavati are separate views, so the container can be hidden
   * independently of the text inside it.
   */
  @NonNull
  public final LinearLayout llTotalGatePavati;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTotalGatePavati;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private FragmentAwakAhvalBinding(@NonNull RelativeLayout rootView, @NonNull EditText etFromDate, @NonNull EditText etSearch, @NonNull EditText etShetmal, @NonNull EditText etYard, @NonNull LinearLayout llTotalGatePavati, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView tvError, @NonNull TextView tvTotalGatePavati) {
    this.rootView = rootView;
    this.etFromDate = etFromDate;
    this.etSearch = etSearch;
    this.etShetmal = etShetmal;
    this.etYard = etYard;
    this.llTotalGatePavati = llTotalGatePavati;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
    this.tvTotalGatePavati = tvTotalGatePavati;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwakAhvalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored until the caller adds getRoot() to
    // a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwakAhvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps parent's layout params for the root; attaching happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.fragment_awak_ahval, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwakAhvalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failed id for the message and skips the
    // remaining lookups.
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

      id = R.id.etShetmal;
      EditText etShetmal = ViewBindings.findChildViewById(rootView, id);
      if (etShetmal == null) {
        break missingId;
      }

      id = R.id.etYard;
      EditText etYard = ViewBindings.findChildViewById(rootView, id);
      if (etYard == null) {
        break missingId;
      }

      id = R.id.llTotalGatePavati;
      LinearLayout llTotalGatePavati = ViewBindings.findChildViewById(rootView, id);
      if (llTotalGatePavati == null) {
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

      id = R.id.tvTotalGatePavati;
      TextView tvTotalGatePavati = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGatePavati == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentAwakAhvalBinding((RelativeLayout) rootView, etFromDate, etSearch, etShetmal, etYard, llTotalGatePavati, progressBar, recyclerView, tvError, tvTotalGatePavati);
    }
    // If etShetmal is missing, etFromDate and etSearch were found, id is R.id.etShetmal and the
    // message ends in id/etShetmal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
