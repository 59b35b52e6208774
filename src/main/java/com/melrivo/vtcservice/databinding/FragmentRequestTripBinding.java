/*
 * Binds the trip request screen layout to one object with a typed field per view. Its
 * CoordinatorLayout root holds map buttons, a service list bottom sheet, several ComposeView
 * hosts, progress bars, text links and two included sub-layouts. inflate builds the tree and
 * defers to bind, which resolves each child by id in a fixed order and wraps the two includes in
 * their own binding classes. The object is constructed only after every lookup has succeeded; the
 * first lookup that returns null stops the sequence and becomes a NullPointerException naming that
 * id's resource.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;
import com.melrivo.vtcservice.ui.common.customViews.MiniPickupDestinationView;
import com.melrivo.vtcservice.ui.requestTrip.customViews.PlaceNumberView;

public final class FragmentRequestTripBinding implements ViewBinding {
  /**
   * The same object getRoot returns; every other field is a descendant of it that bind found.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds a nested binding rather than a raw View, so the included layout's children are reached
   * through this binding's own fields.
   */
  @NonNull
  public final PromoCodeButtonBinding couponAppliedInclude;

  @NonNull
  public final ComposeView cancelTipAmountCompose;

  @NonNull
  public final LinearLayout conditionsLayout;

  @NonNull
  public final ConstraintLayout disableBookingToolTipBg;

  @NonNull
  public final ComposeView errorLayout;

  @NonNull
  public final FloatingActionButton centerMapFab;

  @NonNull
  public final FloatingActionButton notificationsCenterFab;

  /**
   * Also a nested binding, built from the included header view during bind.
   */
  @NonNull
  public final ServiceChooserHeaderBinding headerChooseServices;

  @NonNull
  public final ComposeView invalidCouponCompose;

  @NonNull
  public final LinearLayoutCompat listOfServicesContainer;

  @NonNull
  public final MiniPickupDestinationView miniPickupDestination;

  @NonNull
  public final ComposeView paymentMethodButton;

  @NonNull
  public final PlaceNumberView placeNumberView;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ProgressBar progressBarRequest;

  @NonNull
  public final ProgressBar progressBarServicesList;

  @NonNull
  public final ComposeView requestAndBookingButtons;

  @NonNull
  public final LinearLayoutCompat requestFixedLayout;

  @NonNull
  public final ComposeView serviceFamiliesTabLayout;

  @NonNull
  public final ConstraintLayout serviceListBottomSheet;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView textCouponCount;

  @NonNull
  public final ComposeView tipButton;

  @NonNull
  public final ViewPager2 viewPagerServiceFamily;

  /**
   * Only stores references. The NonNull annotations are not checked at run time, so nulls passed
   * here directly are not caught, whereas bind guarantees every argument is non-null.
   */
  public FragmentRequestTripBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PromoCodeButtonBinding couponAppliedInclude,
      @NonNull ComposeView cancelTipAmountCompose, @NonNull LinearLayout conditionsLayout,
      @NonNull ConstraintLayout disableBookingToolTipBg, @NonNull ComposeView errorLayout,
      @NonNull FloatingActionButton centerMapFab,
      @NonNull FloatingActionButton notificationsCenterFab,
      @NonNull ServiceChooserHeaderBinding headerChooseServices,
      @NonNull ComposeView invalidCouponCompose,
      @NonNull LinearLayoutCompat listOfServicesContainer,
      @NonNull MiniPickupDestinationView miniPickupDestination,
      @NonNull ComposeView paymentMethodButton, @NonNull PlaceNumberView placeNumberView,
      @NonNull TextView privacyPolicy, @NonNull ProgressBar progressBarRequest,
      @NonNull ProgressBar progressBarServicesList, @NonNull ComposeView requestAndBookingButtons,
      @NonNull LinearLayoutCompat requestFixedLayout, @NonNull ComposeView serviceFamiliesTabLayout,
      @NonNull ConstraintLayout serviceListBottomSheet, @NonNull TextView termsAndConditions,
      @NonNull TextView textCouponCount, @NonNull ComposeView tipButton,
      @NonNull ViewPager2 viewPagerServiceFamily) {
    this.rootView = rootView;
    this.couponAppliedInclude = couponAppliedInclude;
    this.cancelTipAmountCompose = cancelTipAmountCompose;
    this.conditionsLayout = conditionsLayout;
    this.disableBookingToolTipBg = disableBookingToolTipBg;
    this.errorLayout = errorLayout;
    this.centerMapFab = centerMapFab;
    this.notificationsCenterFab = notificationsCenterFab;
    this.headerChooseServices = headerChooseServices;
    this.invalidCouponCompose = invalidCouponCompose;
    this.listOfServicesContainer = listOfServicesContainer;
    this.miniPickupDestination = miniPickupDestination;
    this.paymentMethodButton = paymentMethodButton;
    this.placeNumberView = placeNumberView;
    this.privacyPolicy = privacyPolicy;
    this.progressBarRequest = progressBarRequest;
    this.progressBarServicesList = progressBarServicesList;
    this.requestAndBookingButtons = requestAndBookingButtons;
    this.requestFixedLayout = requestFixedLayout;
    this.serviceFamiliesTabLayout = serviceFamiliesTabLayout;
    this.serviceListBottomSheet = serviceListBottomSheet;
    this.termsAndConditions = termsAndConditions;
    this.textCouponCount = textCouponCount;
    this.tipButton = tipButton;
    this.viewPagerServiceFamily = viewPagerServiceFamily;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached and without parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the inflated root itself;
    // attaching is done separately below.
    View root = inflater.inflate(LayoutIds.fragment_request_trip, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestTripBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // Inside the block, id always holds the id of the lookup in progress, so after a break it
    // names the view that was missing. Example: if buttonCouponApplied is found but
    // cancelTipAmountComposeView is not, the break at that check leaves id set to
    // ViewIds.cancelTipAmountComposeView, and none of the later views are looked up.
    missingId: {
      id = ViewIds.buttonCouponApplied;
      View couponAppliedInclude = ViewBindings.findChildViewById(rootView, id);
      if (couponAppliedInclude == null) {
        break missingId;
      }
      // The found view is handed to PromoCodeButtonBinding.bind, which resolves the included
      // layout's own children. Anything that call throws passes straight out of this method, since
      // only null results here reach the break.
      PromoCodeButtonBinding binding_couponAppliedInclude = PromoCodeButtonBinding.bind(couponAppliedInclude);

      id = ViewIds.cancelTipAmountComposeView;
      // From here on, each lookup follows the same pattern: set id, search rootView's descendants
      // for it, and break on null. Field names do not always match ids, and the message names the
      // id. A missing cancelTipAmountComposeView is reported by that name even though the field is
      // cancelTipAmountCompose.
      ComposeView cancelTipAmountCompose = ViewBindings.findChildViewById(rootView, id);
      if (cancelTipAmountCompose == null) {
        break missingId;
      }

      id = ViewIds.conditionsLayout;
      LinearLayout conditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionsLayout == null) {
        break missingId;
      }

      id = ViewIds.disableBookingToolTipBG;
      ConstraintLayout disableBookingToolTipBg = ViewBindings.findChildViewById(rootView, id);
      if (disableBookingToolTipBg == null) {
        break missingId;
      }

      id = ViewIds.errorLayout;
      ComposeView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = ViewIds.fabCenterMap;
      // Reported as fabCenterMap if absent, while the field is centerMapFab; likewise
      // fabNotificationsCenter below backs notificationsCenterFab.
      FloatingActionButton centerMapFab = ViewBindings.findChildViewById(rootView, id);
      if (centerMapFab == null) {
        break missingId;
      }

      id = ViewIds.fabNotificationsCenter;
      FloatingActionButton notificationsCenterFab = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCenterFab == null) {
        break missingId;
      }

      id = ViewIds.header_choose_services;
      View headerChooseServices = ViewBindings.findChildViewById(rootView, id);
      if (headerChooseServices == null) {
        break missingId;
      }
      // Same pattern as the coupon include: ServiceChooserHeaderBinding.bind wraps the header view
      // before the remaining lookups continue.
      ServiceChooserHeaderBinding binding_headerChooseServices = ServiceChooserHeaderBinding.bind(headerChooseServices);

      id = ViewIds.invalidCouponComposeView;
      ComposeView invalidCouponCompose = ViewBindings.findChildViewById(rootView, id);
      if (invalidCouponCompose == null) {
        break missingId;
      }

      id = ViewIds.listOfServicesContainer;
      LinearLayoutCompat listOfServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (listOfServicesContainer == null) {
        break missingId;
      }

      id = ViewIds.miniPickupDestination;
      // findChildViewById takes its target type from the variable. A view that has this id but a
      // different class therefore fails with ClassCastException at this assignment, not through
      // the missing-id path.
      MiniPickupDestinationView miniPickupDestination = ViewBindings.findChildViewById(rootView, id);
      if (miniPickupDestination == null) {
        break missingId;
      }

      id = ViewIds.paymentMethodButton;
      ComposeView paymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodButton == null) {
        break missingId;
      }

      id = ViewIds.placeNumberView;
      PlaceNumberView placeNumberView = ViewBindings.findChildViewById(rootView, id);
      if (placeNumberView == null) {
        break missingId;
      }

      id = ViewIds.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = ViewIds.progressBarRequest;
      ProgressBar progressBarRequest = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRequest == null) {
        break missingId;
      }

      id = ViewIds.progressBarServicesList;
      ProgressBar progressBarServicesList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarServicesList == null) {
        break missingId;
      }

      id = ViewIds.requestAndBookingButtonsComposeView;
      // The field requestAndBookingButtons comes from the id requestAndBookingButtonsComposeView,
      // so that longer name is what a failure reports.
      ComposeView requestAndBookingButtons = ViewBindings.findChildViewById(rootView, id);
      if (requestAndBookingButtons == null) {
        break missingId;
      }

      id = ViewIds.requestFixedLayout;
      LinearLayoutCompat requestFixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestFixedLayout == null) {
        break missingId;
      }

      id = ViewIds.serviceFamiliesTabLayout;
      ComposeView serviceFamiliesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceFamiliesTabLayout == null) {
        break missingId;
      }

      id = ViewIds.serviceListBottomSheet;
      ConstraintLayout serviceListBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (serviceListBottomSheet == null) {
        break missingId;
      }

      id = ViewIds.termsAndConditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = ViewIds.textCouponCount;
      TextView textCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (textCouponCount == null) {
        break missingId;
      }

      id = ViewIds.tipButton;
      ComposeView tipButton = ViewBindings.findChildViewById(rootView, id);
      if (tipButton == null) {
        break missingId;
      }

      id = ViewIds.viewPagerServiceFamily;
      // Last lookup; reaching the return below means all twenty-four child lookups succeeded.
      ViewPager2 viewPagerServiceFamily = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerServiceFamily == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Several neighbours
      // share a type (ComposeView, TextView, ProgressBar, LinearLayoutCompat), so a swap would
      // compile and silently bind the wrong view. The cast also requires the root to be a
      // CoordinatorLayout.
      return new FragmentRequestTripBinding((CoordinatorLayout) rootView, binding_couponAppliedInclude,
          cancelTipAmountCompose, conditionsLayout, disableBookingToolTipBg, errorLayout,
          centerMapFab, notificationsCenterFab, binding_headerChooseServices, invalidCouponCompose,
          listOfServicesContainer, miniPickupDestination, paymentMethodButton, placeNumberView,
          privacyPolicy, progressBarRequest, progressBarServicesList, requestAndBookingButtons,
          requestFixedLayout, serviceFamiliesTabLayout, serviceListBottomSheet, termsAndConditions,
          textCouponCount, tipButton, viewPagerServiceFamily);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name for the
    // id that was being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
