/*
 * Maps a trip details card, rooted at a MaterialCardView, to typed references for its text, image,
 * container, list and Compose views. bind takes a tree the caller has already inflated and walks a
 * fixed list of ids beneath the root. It wraps the two included sub-layouts in CarInfoBinding and
 * DriverInfoBinding as it meets them. It then either builds the object or throws, naming the first
 * id it could not find. The root is exposed twice, as rootView and as tripDetailsCard.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.ViewIds;

public final class TripDetailsBinding implements ViewBinding {

  /**
   * Card at the top of the bound tree; getRoot returns it, and tripDetailsCard refers to the same
   * object.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView PriceDetailsErrorIcn;

  /**
   * Binding for the included car details block, built from the view found under
   * car_details_container; callers reach the inner views through it, not through a raw container
   * field.
   */
  @NonNull
  public final CarInfoBinding carDetailsContainer;

  @NonNull
  public final View dividerOne;

  /**
   * Binding for the included driver details block, built the same way from
   * driver_details_container.
   */
  @NonNull
  public final DriverInfoBinding driverDetailsContainer;

  @NonNull
  public final ConstraintLayout helpCenterContainer;

  @NonNull
  public final View hiddenView;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageMoney;

  @NonNull
  public final ConstraintLayout linearCancelTrip;

  @NonNull
  public final LinearLayout optionsLinear;

  @NonNull
  public final TextView optionsTitle;

  @NonNull
  public final ConstraintLayout paymentDetailsContainer;

  @NonNull
  public final ConstraintLayout priceDetailsContainer;

  @NonNull
  public final TextView priceDetailsPrice;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies it to every view
   * it references, so those views change together in one call.
   */
  @NonNull
  public final Group pricingGroup;

  /**
   * Shows nothing until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView recyclcerViewDestinations;

  /**
   * A ComposeView shows nothing until content is set on it; the same holds for safetyCenterLayout
   * and melrivoBannerView.
   */
  @NonNull
  public final ComposeView riderInfo;

  @NonNull
  public final ComposeView safetyCenterLayout;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final FrameLayout stopsContainer;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textItineraryTitle;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textNeedHelp;

  @NonNull
  public final TextView tipValue;

  @NonNull
  public final TextView tripDetailDriverProfileTitle;

  /**
   * Same object as rootView, obtained by casting the root and not by an id lookup.
   */
  @NonNull
  public final MaterialCardView tripDetailsCard;

  @NonNull
  public final ConstraintLayout tripSharedContainer;

  @NonNull
  public final TextView tripSharedText;

  @NonNull
  public final ConstraintLayout tripSharingContainer;

  @NonNull
  public final TextView tripSharingText;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final ComposeView melrivoBannerView;

  /**
   * Arguments are positional. Swapping two of the same type, such as two TextViews, still compiles
   * but wires the wrong widgets, so any change here must match the call at the end of bind.
   */
  public TripDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView PriceDetailsErrorIcn, @NonNull CarInfoBinding carDetailsContainer,
      @NonNull View dividerOne, @NonNull DriverInfoBinding driverDetailsContainer,
      @NonNull ConstraintLayout helpCenterContainer, @NonNull View hiddenView,
      @NonNull AppCompatImageView imageClose, @NonNull AppCompatImageView imageMoney,
      @NonNull ConstraintLayout linearCancelTrip, @NonNull LinearLayout optionsLinear,
      @NonNull TextView optionsTitle, @NonNull ConstraintLayout paymentDetailsContainer,
      @NonNull ConstraintLayout priceDetailsContainer, @NonNull TextView priceDetailsPrice,
      @NonNull Group pricingGroup, @NonNull RecyclerView recyclcerViewDestinations,
      @NonNull ComposeView riderInfo, @NonNull ComposeView safetyCenterLayout,
      @NonNull View separatorOne, @NonNull FrameLayout stopsContainer,
      @NonNull TextView textCancel, @NonNull TextView textItineraryTitle,
      @NonNull TextView textMoney, @NonNull TextView textNeedHelp, @NonNull TextView tipValue,
      @NonNull TextView tripDetailDriverProfileTitle,
      @NonNull MaterialCardView tripDetailsCard,
      @NonNull ConstraintLayout tripSharedContainer,
      @NonNull TextView tripSharedText,
      @NonNull ConstraintLayout tripSharingContainer,
      @NonNull TextView tripSharingText, @NonNull TextView txtPrice,
      @NonNull ComposeView melrivoBannerView) {
    this.rootView = rootView;
    this.PriceDetailsErrorIcn = PriceDetailsErrorIcn;
    this.carDetailsContainer = carDetailsContainer;
    this.dividerOne = dividerOne;
    this.driverDetailsContainer = driverDetailsContainer;
    this.helpCenterContainer = helpCenterContainer;
    this.hiddenView = hiddenView;
    this.imageClose = imageClose;
    this.imageMoney = imageMoney;
    this.linearCancelTrip = linearCancelTrip;
    this.optionsLinear = optionsLinear;
    this.optionsTitle = optionsTitle;
    this.paymentDetailsContainer = paymentDetailsContainer;
    this.priceDetailsContainer = priceDetailsContainer;
    this.priceDetailsPrice = priceDetailsPrice;
    this.pricingGroup = pricingGroup;
    this.recyclcerViewDestinations = recyclcerViewDestinations;
    this.riderInfo = riderInfo;
    this.safetyCenterLayout = safetyCenterLayout;
    this.separatorOne = separatorOne;
    this.stopsContainer = stopsContainer;
    this.textCancel = textCancel;
    this.textItineraryTitle = textItineraryTitle;
    this.textMoney = textMoney;
    this.textNeedHelp = textNeedHelp;
    this.tipValue = tipValue;
    this.tripDetailDriverProfileTitle = tripDetailDriverProfileTitle;
    this.tripDetailsCard = tripDetailsCard;
    this.tripSharedContainer = tripSharedContainer;
    this.tripSharedText = tripSharedText;
    this.tripSharingContainer = tripSharingContainer;
    this.tripSharingText = tripSharingText;
    this.txtPrice = txtPrice;
    this.melrivoBannerView = melrivoBannerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a MaterialCardView. Looks each id up beneath it in the order written
   * and returns only when every lookup succeeds. Otherwise it throws a NullPointerException naming
   * the first id that failed, so a partly built binding is never returned.
   */
  @NonNull
  public static TripDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.PriceDetailsErrorIcn;
      AppCompatImageView PriceDetailsErrorIcn = ViewBindings.findChildViewById(rootView, id);
      if (PriceDetailsErrorIcn == null) {
        break missingId;
      }

      id = ViewIds.car_details_container;
      // The include is first fetched as a plain View, so a missing include is reported under
      // car_details_container before CarInfoBinding is involved.
      View carDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (carDetailsContainer == null) {
        break missingId;
      }
      // Binding the include at once means anything CarInfoBinding.bind throws propagates from
      // here, before any of the later ids are checked.
      CarInfoBinding binding_carDetailsContainer = CarInfoBinding.bind(carDetailsContainer);

      id = ViewIds.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = ViewIds.driver_details_container;
      View driverDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverDetailsContainer == null) {
        break missingId;
      }
      // As with the car block, anything DriverInfoBinding.bind throws leaves bind here, and the
      // remaining ids are not checked.
      DriverInfoBinding binding_driverDetailsContainer = DriverInfoBinding.bind(driverDetailsContainer);

      id = ViewIds.help_center_container;
      ConstraintLayout helpCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterContainer == null) {
        break missingId;
      }

      id = ViewIds.hiddenView;
      View hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = ViewIds.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = ViewIds.image_money;
      AppCompatImageView imageMoney = ViewBindings.findChildViewById(rootView, id);
      if (imageMoney == null) {
        break missingId;
      }

      id = ViewIds.linearCancelTrip;
      ConstraintLayout linearCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (linearCancelTrip == null) {
        break missingId;
      }

      id = ViewIds.options_linear;
      LinearLayout optionsLinear = ViewBindings.findChildViewById(rootView, id);
      if (optionsLinear == null) {
        break missingId;
      }

      id = ViewIds.options_title;
      TextView optionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionsTitle == null) {
        break missingId;
      }

      id = ViewIds.paymentDetailsContainer;
      ConstraintLayout paymentDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsContainer == null) {
        break missingId;
      }

      id = ViewIds.price_details_container;
      ConstraintLayout priceDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailsContainer == null) {
        break missingId;
      }

      id = ViewIds.priceDetailsPrice;
      TextView priceDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailsPrice == null) {
        break missingId;
      }

      id = ViewIds.pricingGroup;
      // The Group is found like any other child view; its referenced ids are resolved by
      // ConstraintLayout, not by this lookup.
      Group pricingGroup = ViewBindings.findChildViewById(rootView, id);
      if (pricingGroup == null) {
        break missingId;
      }

      id = ViewIds.recyclcerViewDestinations;
      RecyclerView recyclcerViewDestinations = ViewBindings.findChildViewById(rootView, id);
      if (recyclcerViewDestinations == null) {
        break missingId;
      }

      id = ViewIds.rider_info;
      ComposeView riderInfo = ViewBindings.findChildViewById(rootView, id);
      if (riderInfo == null) {
        break missingId;
      }

      id = ViewIds.safety_center_layout;
      ComposeView safetyCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (safetyCenterLayout == null) {
        break missingId;
      }

      id = ViewIds.separator_one;
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = ViewIds.stops_container;
      FrameLayout stopsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stopsContainer == null) {
        break missingId;
      }

      id = ViewIds.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = ViewIds.textItineraryTitle;
      TextView textItineraryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItineraryTitle == null) {
        break missingId;
      }

      id = ViewIds.text_money;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = ViewIds.text_need_help;
      TextView textNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (textNeedHelp == null) {
        break missingId;
      }

      id = ViewIds.tipValue;
      TextView tipValue = ViewBindings.findChildViewById(rootView, id);
      if (tipValue == null) {
        break missingId;
      }

      id = ViewIds.tripDetailDriverProfileTitle;
      TextView tripDetailDriverProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailDriverProfileTitle == null) {
        break missingId;
      }

      // The lookup searches only beneath rootView, so the card itself is taken by casting. A root
      // of another type fails here with ClassCastException, not with the missing-view message. id
      // is not changed on this step, and no break can follow it.
      MaterialCardView tripDetailsCard = (MaterialCardView) rootView;

      id = ViewIds.trip_shared_container;
      ConstraintLayout tripSharedContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripSharedContainer == null) {
        break missingId;
      }

      id = ViewIds.trip_shared_text;
      TextView tripSharedText = ViewBindings.findChildViewById(rootView, id);
      if (tripSharedText == null) {
        break missingId;
      }

      id = ViewIds.trip_sharing_container;
      ConstraintLayout tripSharingContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripSharingContainer == null) {
        break missingId;
      }

      id = ViewIds.trip_sharing_text;
      TextView tripSharingText = ViewBindings.findChildViewById(rootView, id);
      if (tripSharingText == null) {
        break missingId;
      }

      id = ViewIds.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Last check: if only melrivo_banner_view is absent, every earlier lookup and both nested
      // bindings have already run before the exception names it.
      id = ViewIds.melrivo_banner_view;
      ComposeView melrivoBannerView = ViewBindings.findChildViewById(rootView, id);
      if (melrivoBannerView == null) {
        break missingId;
      }

      // tripDetailsCard is passed twice, once as the root and once as the field, so rootView and
      // tripDetailsCard are the same card.
      return new TripDetailsBinding(tripDetailsCard, PriceDetailsErrorIcn,
          binding_carDetailsContainer, dividerOne, binding_driverDetailsContainer,
          helpCenterContainer, hiddenView, imageClose, imageMoney, linearCancelTrip,
          optionsLinear, optionsTitle, paymentDetailsContainer, priceDetailsContainer,
          priceDetailsPrice, pricingGroup, recyclcerViewDestinations, riderInfo,
          safetyCenterLayout, separatorOne, stopsContainer, textCancel, textItineraryTitle,
          textMoney, textNeedHelp, tipValue, tripDetailDriverProfileTitle, tripDetailsCard,
          tripSharedContainer, tripSharedText, tripSharingContainer, tripSharingText, txtPrice,
          melrivoBannerView);
    }
    // Reached only through a break, so id holds the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
