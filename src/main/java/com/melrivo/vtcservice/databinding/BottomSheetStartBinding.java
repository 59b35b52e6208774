/*
 * Holds typed references to the views of the start bottom sheet layout, whose root is a
 * CoordinatorLayout. inflate builds the view tree from LayoutIds.bottom_sheet_start_cl and passes
 * it to bind. bind resolves each required child by ID and hands the roots of included layouts to
 * their own binding classes (FloatingActionButtonBinding, MaterialCardImagesBinding,
 * DestinationButtonBinding, DiscountCardBinding). It then calls the constructor. All fields are
 * final and set once, so a binding stays tied to the tree it was built from, and binding another
 * tree needs a new bind call.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class BottomSheetStartBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Nested binding for the included back-button layout, built by FloatingActionButtonBinding.bind
   * from the view found under back_button_layout.
   */
  @NonNull
  public final FloatingActionButtonBinding backButtonLayout;

  @NonNull
  public final ComposeView bottomErrorComposeView;

  @NonNull
  public final MaterialCardImagesBinding childLoading;

  /**
   * Binding for the included child_success view; DestinationButtonBinding.bind requires that view
   * to be a MaterialCardView holding destinationButtonCompose and startBottomSheetLL.
   */
  @NonNull
  public final DestinationButtonBinding childSuccess;

  @NonNull
  public final FloatingActionButton couponsListIcon;

  @NonNull
  public final DiscountCardBinding discountBanner;

  @NonNull
  public final TextView discountsNbTv;

  @NonNull
  public final FloatingActionButton mainFabMyPosition;

  @NonNull
  public final FrameLayout profileCard;

  @NonNull
  public final AppCompatTextView usernameInitial;

  /**
   * Stores the references without any checks; bind is the path that ensures every argument was
   * found, so direct callers must supply non-null views themselves.
   */
  public BottomSheetStartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButtonBinding backButtonLayout,
      @NonNull ComposeView bottomErrorComposeView, @NonNull MaterialCardImagesBinding childLoading,
      @NonNull DestinationButtonBinding childSuccess,
      @NonNull FloatingActionButton couponsListIcon, @NonNull DiscountCardBinding discountBanner,
      @NonNull TextView discountsNbTv, @NonNull FloatingActionButton mainFabMyPosition,
      @NonNull FrameLayout profileCard, @NonNull AppCompatTextView usernameInitial) {
    this.rootView = rootView;
    this.backButtonLayout = backButtonLayout;
    this.bottomErrorComposeView = bottomErrorComposeView;
    this.childLoading = childLoading;
    this.childSuccess = childSuccess;
    this.couponsListIcon = couponsListIcon;
    this.discountBanner = discountBanner;
    this.discountsNbTv = discountsNbTv;
    this.mainFabMyPosition = mainFabMyPosition;
    this.profileCard = profileCard;
    this.usernameInitial = usernameInitial;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only lets it derive layout params for
    // the root, and attaching is done by the addView below. With attachToParent true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.bottom_sheet_start_cl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so a layout lacking any required ID fails here, at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static BottomSheetStartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to report its ID.
    int id;
    // id always holds the ID of the last lookup tried, so after a break it names the first missing
    // view in this order; e.g. if back_button_layout is found but bottomErrorComposeView is not,
    // the exception reports bottomErrorComposeView and nothing after it is searched.
    missingId: {
      id = ViewIds.back_button_layout;
      // The included layout's root is fetched as a plain View and only then typed by its own
      // binding class on the next line.
      View backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }
      FloatingActionButtonBinding binding_backButtonLayout = FloatingActionButtonBinding.bind(backButtonLayout);

      id = ViewIds.bottomErrorComposeView;
      // findChildViewById returns whatever type the left side declares, so a view with this ID but
      // another class throws ClassCastException here instead of the missing-ID exception.
      ComposeView bottomErrorComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomErrorComposeView == null) {
        break missingId;
      }

      id = ViewIds.child_loading;
      View childLoading = ViewBindings.findChildViewById(rootView, id);
      if (childLoading == null) {
        break missingId;
      }
      MaterialCardImagesBinding binding_childLoading = MaterialCardImagesBinding.bind(childLoading);

      id = ViewIds.child_success;
      View childSuccess = ViewBindings.findChildViewById(rootView, id);
      if (childSuccess == null) {
        break missingId;
      }
      DestinationButtonBinding binding_childSuccess = DestinationButtonBinding.bind(childSuccess);

      id = ViewIds.coupons_list_icon;
      FloatingActionButton couponsListIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponsListIcon == null) {
        break missingId;
      }

      id = ViewIds.discountBanner;
      View discountBanner = ViewBindings.findChildViewById(rootView, id);
      if (discountBanner == null) {
        break missingId;
      }
      DiscountCardBinding binding_discountBanner = DiscountCardBinding.bind(discountBanner);

      id = ViewIds.discounts_nb_tv;
      TextView discountsNbTv = ViewBindings.findChildViewById(rootView, id);
      if (discountsNbTv == null) {
        break missingId;
      }

      id = ViewIds.mainFabMyPosition;
      FloatingActionButton mainFabMyPosition = ViewBindings.findChildViewById(rootView, id);
      if (mainFabMyPosition == null) {
        break missingId;
      }

      id = ViewIds.profileCard;
      FrameLayout profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = ViewIds.usernameInitial;
      AppCompatTextView usernameInitial = ViewBindings.findChildViewById(rootView, id);
      if (usernameInitial == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // CoordinatorLayout throws ClassCastException even though all children were found.
      return new BottomSheetStartBinding((CoordinatorLayout) rootView, binding_backButtonLayout,
          bottomErrorComposeView, binding_childLoading, binding_childSuccess, couponsListIcon,
          binding_discountBanner, discountsNbTv, mainFabMyPosition, profileCard, usernameInitial);
    }
    // Reached only through a break, never after the return above; getResourceName turns the
    // integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a null return, so callers never
    // get a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
