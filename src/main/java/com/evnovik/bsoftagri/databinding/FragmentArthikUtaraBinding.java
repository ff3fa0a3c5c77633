/*
 * Inflates fragment_arthik_utara, or wraps an existing tree from it, and exposes thirteen child
 * views as non-null fields: three EditTexts, a LinearLayout, a ProgressBar, a RecyclerView and
 * seven TextViews. Both inflate overloads pass their tree to bind. bind looks the ids up in
 * declaration order. It builds the binding only if all thirteen are found, otherwise it throws
 * with the first missing id. Unlike a RelativeLayout root, this root is a LinearLayout, and both
 * the cast in bind and the getRoot return type depend on that.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

/**
 * Binds fragment_arthik_utara.
 */
public final class FragmentArthikUtaraBinding implements ViewBinding {
  /**
   * A LinearLayout, so the root element of fragment_arthik_utara must be a LinearLayout or bind
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final EditText etYard;

  /**
   * A separate view from the seven total TextViews, so it can be shown or hidden as a group while
   * they are filled one by one.
   */
  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  /**
   * tvTotalBazarDekhrekhFee, tvVasulBazarDekhrekhFee and the three tvYeneBazarDekhrekhFee views
   * are distinct views with their own ids; each must be present in the layout for bind to succeed.
   */
  @NonNull
  public final TextView tvTotalBazarDekhrekhFee;

  @NonNull
  public final TextView tvTotalKharedi;

  @NonNull
  public final TextView tvVasulBazarDekhrekhFee;

  @NonNull
  public final TextView tvYeneBazarDekhrekhFee;

  @NonNull
  public final TextView tvYeneBazarDekhrekhFeeMonth;

  @NonNull
  public final TextView tvYeneBazarDekhrekhFeeYear;

  /**
   * Private, so all thirteen arguments are already checked as non-null by bind before any field is
   * set.
   */
  private FragmentArthikUtaraBinding(@NonNull LinearLayout rootView, @NonNull EditText etFromDate, @NonNull EditText etToDate, @NonNull EditText etYard, @NonNull LinearLayout llTotal, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView tvError, @NonNull TextView tvTotalBazarDekhrekhFee, @NonNull TextView tvTotalKharedi, @NonNull TextView tvVasulBazarDekhrekhFee, @NonNull TextView tvYeneBazarDekhrekhFee, @NonNull TextView tvYeneBazarDekhrekhFeeMonth, @NonNull TextView tvYeneBazarDekhrekhFeeYear) {
    this.rootView = rootView;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.etYard = etYard;
    this.llTotal = llTotal;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
    this.tvTotalBazarDekhrekhFee = tvTotalBazarDekhrekhFee;
    this.tvTotalKharedi = tvTotalKharedi;
    this.tvVasulBazarDekhrekhFee = tvVasulBazarDekhrekhFee;
    this.tvYeneBazarDekhrekhFee = tvYeneBazarDekhrekhFee;
    this.tvYeneBazarDekhrekhFeeMonth = tvYeneBazarDekhrekhFeeMonth;
    this.tvYeneBazarDekhrekhFeeYear = tvYeneBazarDekhrekhFeeYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArthikUtaraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArthikUtaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_arthik_utara, parent, false);
    // With attachToParent true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArthikUtaraBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check jump to a single throw that reports whichever id was
    // assigned last.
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

      // The seven TextView lookups from here on run in field order, so a layout missing both
      // tvTotalKharedi and tvYeneBazarDekhrekhFeeYear reports only tvTotalKharedi.
      id = R.id.tvTotalBazarDekhrekhFee;
      TextView tvTotalBazarDekhrekhFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBazarDekhrekhFee == null) {
        break missingId;
      }

      id = R.id.tvTotalKharedi;
      TextView tvTotalKharedi = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKharedi == null) {
        break missingId;
      }

      id = R.id.tvVasulBazarDekhrekhFee;
      TextView tvVasulBazarDekhrekhFee = ViewBindings.findChildViewById(rootView, id);
      if (tvVasulBazarDekhrekhFee == null) {
        break missingId;
      }

      id = R.id.tvYeneBazarDekhrekhFee;
      TextView tvYeneBazarDekhrekhFee = ViewBindings.findChildViewById(rootView, id);
      if (tvYeneBazarDekhrekhFee == null) {
        break missingId;
      }

      id = R.id.tvYeneBazarDekhrekhFeeMonth;
      TextView tvYeneBazarDekhrekhFeeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYeneBazarDekhrekhFeeMonth == null) {
        break missingId;
      }

      id = R.id.tvYeneBazarDekhrekhFeeYear;
      TextView tvYeneBazarDekhrekhFeeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYeneBazarDekhrekhFeeYear == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, so a new view needs a lookup, a
      // parameter and an argument in the same position.
      return new FragmentArthikUtaraBinding((LinearLayout) rootView, etFromDate, etToDate, etYard, llTotal, progressBar, recyclerView, tvError, tvTotalBazarDekhrekhFee, tvTotalKharedi, tvVasulBazarDekhrekhFee, tvYeneBazarDekhrekhFee, tvYeneBazarDekhrekhFeeMonth, tvYeneBazarDekhrekhFeeYear);
    }
    // For a missing tvYeneBazarDekhrekhFeeMonth, the twelve lookups before it succeeded and the
    // message ends in id/tvYeneBazarDekhrekhFeeMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
