/*
 * Binds the profile screen, whose root is a CoordinatorLayout holding an app bar, a back control,
 * profile images and texts, a LoyaltyPointsView, a RecyclerView and a version label. The
 * one-argument inflate delegates with no parent and no attach, and the three-argument form builds
 * the tree from LayoutRes.fragment_profile and passes it to bind. bind looks up fifteen children
 * by id, fills contentLayout with the root itself and then builds the binding. The first missing
 * id ends it with an exception naming that id.
 */
package com.melrivo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melrivo.account.LayoutRes;
import com.melrivo.account.ViewIds;
import com.melrivo.account.profile.ui.views.loyaltyPoints.LoyaltyPointsView;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final FrameLayout buttonBack;

  /**
   * Filled by bind with the root view rather than a child, so it is the same CoordinatorLayout as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final AppCompatImageView imageProfile;

  @NonNull
  public final AppCompatImageView imageStar;

  /**
   * Typed as LoyaltyPointsView, so the view with id loyalty_points must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoyaltyPointsView loyaltyPoints;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final FrameLayout profileView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Found by id among the root's children, unlike contentLayout, which is the root itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final TextView textNameInitial;

  @NonNull
  public final AppCompatTextView textPhone;

  @NonNull
  public final AppCompatTextView textRating;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Several parameters share a type (three AppCompatImageView, three AppCompatTextView, two
   * TextView, two FrameLayout, two CoordinatorLayout), so swapped arguments would compile; keep
   * the field order.
   */
  public ProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatImageView arrowBack, @NonNull FrameLayout buttonBack,
      @NonNull CoordinatorLayout contentLayout, @NonNull AppCompatImageView imageProfile,
      @NonNull AppCompatImageView imageStar, @NonNull LoyaltyPointsView loyaltyPoints,
      @NonNull ConstraintLayout profileLayout, @NonNull FrameLayout profileView,
      @NonNull RecyclerView recyclerview, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView textName, @NonNull TextView textNameInitial,
      @NonNull AppCompatTextView textPhone, @NonNull AppCompatTextView textRating,
      @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.arrowBack = arrowBack;
    this.buttonBack = buttonBack;
    this.contentLayout = contentLayout;
    this.imageProfile = imageProfile;
    this.imageStar = imageStar;
    this.loyaltyPoints = loyaltyPoints;
    this.profileLayout = profileLayout;
    this.profileView = profileView;
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.textName = textName;
    this.textNameInitial = textNameInitial;
    this.textPhone = textPhone;
    this.textRating = textRating;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent and attach false, the overload skips addView
    // and only binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding manually keeps one bind path; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutRes.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Checks run top to bottom and break on the first null, so id names the earliest missing view.
    // For example, if appbar exists but arrow_back does not, id is ViewIds.arrow_back when the
    // block ends.
    missingId: {
      id = ViewIds.appbar;
      // findChildViewById returns null when no child has this id, and it casts its result to the
      // variable's type, so a view of another class here throws rather than breaks.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = ViewIds.arrow_back;
      AppCompatImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = ViewIds.button_back;
      FrameLayout buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // No id is tried for contentLayout, so this step never reaches the missing-view message; a
      // root of another type throws ClassCastException here.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = ViewIds.image_profile;
      AppCompatImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = ViewIds.image_star;
      AppCompatImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = ViewIds.loyalty_points;
      LoyaltyPointsView loyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPoints == null) {
        break missingId;
      }

      id = ViewIds.profileLayout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = ViewIds.profile_view;
      FrameLayout profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = ViewIds.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = ViewIds.text_name_initial;
      TextView textNameInitial = ViewBindings.findChildViewById(rootView, id);
      if (textNameInitial == null) {
        break missingId;
      }

      id = ViewIds.text_phone;
      AppCompatTextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = ViewIds.text_rating;
      AppCompatTextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = ViewIds.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups found a view; the root is cast again for rootView,
      // so rootView and contentLayout are the same object.
      return new ProfileBinding((CoordinatorLayout) rootView, appbar, arrowBack, buttonBack,
          contentLayout, imageProfile, imageStar, loyaltyPoints, profileLayout, profileView,
          recyclerview, scrollView, textName, textNameInitial, textPhone, textRating, tvAppVersion);
    }
    // getResourceName turns the numeric id left by the failed check into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
