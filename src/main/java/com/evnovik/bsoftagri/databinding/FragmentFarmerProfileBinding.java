/*
 * Holds the farmer profile layout, rooted in a ScrollView, with four ImageViews, three
 * LinearLayout sections and twenty TextViews, each as a final public field. The inflate overloads
 * create the view tree and pass its root to bind, which is also the entry point for a view
 * inflated elsewhere. bind resolves all twenty-seven children by id in the order the fields are
 * declared, and only then calls the private constructor, so an instance exists only when every
 * view was found. The first absent id aborts the lookups and becomes a NullPointerException naming
 * that id.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

/**
 * Binds fragment_farmer_profile: the farmer's details, photo and the three document image sections.
 */
public final class FragmentFarmerProfileBinding implements ViewBinding {
  /**
   * The root is typed as ScrollView, so getRoot hands callers the scroll container itself, and
   * bind only accepts a view of that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public view field here, this is assigned once by the constructor and is non-null
   * because bind checks each lookup before constructing.
   */
  @NonNull
  public final ImageView ivAadharCard;

  @NonNull
  public final ImageView ivPanCard;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivVotingCard;

  @NonNull
  public final LinearLayout llAadharCard;

  @NonNull
  public final LinearLayout llPanCard;

  @NonNull
  public final LinearLayout llVotingCard;

  @NonNull
  public final TextView tvAadhar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankAccNo;

  @NonNull
  public final TextView tvBankBranch;

  @NonNull
  public final TextView tvBankIFSC;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBloodGroup;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEnglishName;

  @NonNull
  public final TextView tvGaon;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPan;

  @NonNull
  public final TextView tvRegNo;

  @NonNull
  public final TextView tvSatbara;

  @NonNull
  public final TextView tvTaluka;

  @NonNull
  public final TextView tvVotingCard;

  /**
   * Private so that bind is the only way to build an instance. The argument order must match the
   * call in bind, since many parameters share the TextView type and a swap would still compile.
   */
  private FragmentFarmerProfileBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivAadharCard, @NonNull ImageView ivPanCard, @NonNull ImageView ivUser,
      @NonNull ImageView ivVotingCard, @NonNull LinearLayout llAadharCard,
      @NonNull LinearLayout llPanCard, @NonNull LinearLayout llVotingCard,
      @NonNull TextView tvAadhar, @NonNull TextView tvAddress, @NonNull TextView tvBankAccNo,
      @NonNull TextView tvBankBranch, @NonNull TextView tvBankIFSC, @NonNull TextView tvBankName,
      @NonNull TextView tvBloodGroup, @NonNull TextView tvDistrict, @NonNull TextView tvDob,
      @NonNull TextView tvEmail, @NonNull TextView tvEnglishName, @NonNull TextView tvGaon,
      @NonNull TextView tvGender, @NonNull TextView tvMobileNo, @NonNull TextView tvName,
      @NonNull TextView tvPan, @NonNull TextView tvRegNo, @NonNull TextView tvSatbara,
      @NonNull TextView tvTaluka, @NonNull TextView tvVotingCard) {
    this.rootView = rootView;
    this.ivAadharCard = ivAadharCard;
    this.ivPanCard = ivPanCard;
    this.ivUser = ivUser;
    this.ivVotingCard = ivVotingCard;
    this.llAadharCard = llAadharCard;
    this.llPanCard = llPanCard;
    this.llVotingCard = llVotingCard;
    this.tvAadhar = tvAadhar;
    this.tvAddress = tvAddress;
    this.tvBankAccNo = tvBankAccNo;
    this.tvBankBranch = tvBankBranch;
    this.tvBankIFSC = tvBankIFSC;
    this.tvBankName = tvBankName;
    this.tvBloodGroup = tvBloodGroup;
    this.tvDistrict = tvDistrict;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvEnglishName = tvEnglishName;
    this.tvGaon = tvGaon;
    this.tvGender = tvGender;
    this.tvMobileNo = tvMobileNo;
    this.tvName = tvName;
    this.tvPan = tvPan;
    this.tvRegNo = tvRegNo;
    this.tvSatbara = tvSatbara;
    this.tvTaluka = tvTaluka;
    this.tvVotingCard = tvVotingCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that was passed to bind, without a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentFarmerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is not placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ScrollView root instead of parent; parent
    // is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.fragment_farmer_profile, parent, false);
    // Manual attachment replaces the inflater's own. With attachToParent true, a null parent makes
    // the addView call fail with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerProfileBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Each step first stores the id and then looks it up, so when a lookup returns null, id
      // already names the missing view for the throw below.
      id = R.id.ivAadharCard;
      ImageView ivAadharCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAadharCard == null) {
        break missingId;
      }

      id = R.id.ivPanCard;
      ImageView ivPanCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPanCard == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ivVotingCard;
      ImageView ivVotingCard = ViewBindings.findChildViewById(rootView, id);
      if (ivVotingCard == null) {
        break missingId;
      }

      // The three LinearLayout sections are checked between the images and the text views; a
      // missing section stops the scan before any TextView is looked up.
      id = R.id.llAadharCard;
      LinearLayout llAadharCard = ViewBindings.findChildViewById(rootView, id);
      if (llAadharCard == null) {
        break missingId;
      }

      id = R.id.llPanCard;
      LinearLayout llPanCard = ViewBindings.findChildViewById(rootView, id);
      if (llPanCard == null) {
        break missingId;
      }

      id = R.id.llVotingCard;
      LinearLayout llVotingCard = ViewBindings.findChildViewById(rootView, id);
      if (llVotingCard == null) {
        break missingId;
      }

      id = R.id.tvAadhar;
      TextView tvAadhar = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBankAccNo;
      TextView tvBankAccNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccNo == null) {
        break missingId;
      }

      id = R.id.tvBankBranch;
      TextView tvBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBranch == null) {
        break missingId;
      }

      id = R.id.tvBankIFSC;
      TextView tvBankIFSC = ViewBindings.findChildViewById(rootView, id);
      if (tvBankIFSC == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBloodGroup;
      TextView tvBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGroup == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEnglishName;
      TextView tvEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishName == null) {
        break missingId;
      }

      id = R.id.tvGaon;
      TextView tvGaon = ViewBindings.findChildViewById(rootView, id);
      if (tvGaon == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPan;
      TextView tvPan = ViewBindings.findChildViewById(rootView, id);
      if (tvPan == null) {
        break missingId;
      }

      id = R.id.tvRegNo;
      TextView tvRegNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRegNo == null) {
        break missingId;
      }

      id = R.id.tvSatbara;
      TextView tvSatbara = ViewBindings.findChildViewById(rootView, id);
      if (tvSatbara == null) {
        break missingId;
      }

      id = R.id.tvTaluka;
      TextView tvTaluka = ViewBindings.findChildViewById(rootView, id);
      if (tvTaluka == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means all twenty-seven views were
      // found.
      id = R.id.tvVotingCard;
      TextView tvVotingCard = ViewBindings.findChildViewById(rootView, id);
      if (tvVotingCard == null) {
        break missingId;
      }
      // The cast to ScrollView assumes rootView is this layout's root; any other view type throws
      // ClassCastException even after all children were found.
      return new FragmentFarmerProfileBinding((ScrollView) rootView, ivAadharCard, ivPanCard,
          ivUser, ivVotingCard, llAadharCard, llPanCard, llVotingCard, tvAadhar, tvAddress,
          tvBankAccNo, tvBankBranch, tvBankIFSC, tvBankName, tvBloodGroup, tvDistrict, tvDob,
          tvEmail, tvEnglishName, tvGaon, tvGender, tvMobileNo, tvName, tvPan, tvRegNo, tvSatbara,
          tvTaluka, tvVotingCard);
    }
    // For example, if tvEmail is absent, the sixteen lookups before it succeed and id holds
    // R.id.tvEmail. The message then ends with the package-qualified name ending in id/tvEmail,
    // and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
