/*
 * Binds the yard field, progress bar, vehicle table and error text of
 * activity_all_dainik_vahan_awak to typed fields. Both inflate methods produce a detached root and
 * pass it to bind. bind looks each of the four views up in order and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

/**
 * Holds the views of activity_all_dainik_vahan_awak (yard, vehicle table); the toolbar is bound from the root.
 */
public final class ActivityAllDainikVahanAwakBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etYard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TableLayout tlVehicle;

  @NonNull
  public final TextView tvError;

  private ActivityAllDainikVahanAwakBinding(@NonNull RelativeLayout rootView, @NonNull EditText etYard, @NonNull ProgressBar progressBar, @NonNull TableLayout tlVehicle, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.etYard = etYard;
    this.progressBar = progressBar;
    this.tlVehicle = tlVehicle;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllDainikVahanAwakBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllDainikVahanAwakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation with addView, so the returned binding always wraps
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_all_dainik_vahan_awak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllDainikVahanAwakBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view. For example,
    // if tlVehicle is absent, the message names tlVehicle and tvError is never looked up.
    missingId: {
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

      id = R.id.tlVehicle;
      TableLayout tlVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tlVehicle == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only once all four lookups succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new ActivityAllDainikVahanAwakBinding((RelativeLayout) rootView, etYard, progressBar, tlVehicle, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
