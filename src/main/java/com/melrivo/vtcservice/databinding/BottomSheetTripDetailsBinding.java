/*
 * Binds the trip-details bottom sheet layout, whose root is a MaterialCardView, to typed
 * references. The inflate methods inflate the layout and pass the result to bind. bind searches
 * the root for each required view in turn, throws an exception naming the first one absent, and
 * passes everything to the private constructor. Two included sections, the car-details and
 * driver-details containers, are found as plain views and wrapped in their own bindings, so
 * callers reach their children through nested binding objects.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.R;

public final class BottomSheetTripDetailsBinding implements ViewBinding {
  /**
   * Same instance as tripDetailsDriver, since bind uses the root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView PriceDetailsErrorIcn;

  @NonNull
  public final TextView PriceDetailsPrice;

  /**
   * A binding object for the included car-details section rather than a view; its root is the view
   * with ID car_details_container.
   */
  @NonNull
  public final CarDetailsBinding carDetailsContainer;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final DriverDetailsBinding driverDetailsContainer;

  @NonNull
  public final ConstraintLayout helpCenterContainer;

  @NonNull
  public final View hiddenView;

  @NonNull
  public final AppCompatImageView imageBell;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageMoney;

  @NonNull
  public final ConstraintLayout linearCancelTrip;

  @NonNull
  public final TextView optionsTitle;

  @NonNull
  public final ConstraintLayout paymentDetailsContainer;

  @NonNull
  public final ConstraintLayout priceDetailsContainer;

  @NonNull
  public final RecyclerView recyclcerViewDestinations;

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
  public final TextView tripDetailDriverProfileTitle;

  /**
   * Not searched by ID: bind assigns the root view here, so this is the same MaterialCardView that
   * getRoot() returns.
   */
  @NonNull
  public final MaterialCardView tripDetailsDriver;

  @NonNull
  public final TextView txtPrice;

  /**
   * Called only from bind after every lookup has succeeded. The two included sections arrive as
   * binding objects already built from their container views.
   */
  private BottomSheetTripDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView PriceDetailsErrorIcn, @NonNull TextView PriceDetailsPrice,
      @NonNull CarDetailsBinding carDetailsContainer, @NonNull View dividerOne,
      @NonNull DriverDetailsBinding driverDetailsContainer,
      @NonNull ConstraintLayout helpCenterContainer, @NonNull View hiddenView,
      @NonNull AppCompatImageView imageBell, @NonNull AppCompatImageView imageClose,
      @NonNull AppCompatImageView imageMoney, @NonNull ConstraintLayout linearCancelTrip,
      @NonNull TextView optionsTitle, @NonNull ConstraintLayout paymentDetailsContainer,
      @NonNull ConstraintLayout priceDetailsContainer,
      @NonNull RecyclerView recyclcerViewDestinations, @NonNull View separatorOne,
      @NonNull FrameLayout stopsContainer, @NonNull TextView textCancel,
      @NonNull TextView textItineraryTitle, @NonNull TextView textMoney,
      @NonNull TextView textNeedHelp, @NonNull TextView tripDetailDriverProfileTitle,
      @NonNull MaterialCardView tripDetailsDriver, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.PriceDetailsErrorIcn = PriceDetailsErrorIcn;
    this.PriceDetailsPrice = PriceDetailsPrice;
    this.carDetailsContainer = carDetailsContainer;
    this.dividerOne = dividerOne;
    this.driverDetailsContainer = driverDetailsContainer;
    this.helpCenterContainer = helpCenterContainer;
    this.hiddenView = hiddenView;
    this.imageBell = imageBell;
    this.imageClose = imageClose;
    this.imageMoney = imageMoney;
    this.linearCancelTrip = linearCancelTrip;
    this.optionsTitle = optionsTitle;
    this.paymentDetailsContainer = paymentDetailsContainer;
    this.priceDetailsContainer = priceDetailsContainer;
    this.recyclcerViewDestinations = recyclcerViewDestinations;
    this.separatorOne = separatorOne;
    this.stopsContainer = stopsContainer;
    this.textCancel = textCancel;
    this.textItineraryTitle = textItineraryTitle;
    this.textMoney = textMoney;
    this.textNeedHelp = textNeedHelp;
    this.tripDetailDriverProfileTitle = tripDetailDriverProfileTitle;
    this.tripDetailsDriver = tripDetailsDriver;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done separately with addView, and parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so when a view is missing, the root is already in the
    // parent by the time the exception propagates.
    return bind(root);
  }

  @NonNull
  public static BottomSheetTripDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and breaks out, it still holds the ID that
    // was not found.
    int id;
    // Any null lookup breaks to the throw below. Only the return inside this block produces a
    // binding, and it is reached after all twenty-three ID lookups have succeeded.
    missingId: {
      id = R.id.PriceDetailsErrorIcn;
      AppCompatImageView PriceDetailsErrorIcn = rootView.findViewById(id);
      if (PriceDetailsErrorIcn == null) {
        break missingId;
      }

      id = R.id.PriceDetailsPrice;
      TextView PriceDetailsPrice = rootView.findViewById(id);
      if (PriceDetailsPrice == null) {
        break missingId;
      }

      id = R.id.car_details_container;
      // Fetched as a plain View because only its presence is checked here. The next step wraps it
      // in the included layout's binding.
      View carDetailsContainer = rootView.findViewById(id);
      if (carDetailsContainer == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups. The nested binding is therefore built even
      // if a later view turns out to be missing and the whole bind throws.
      CarDetailsBinding binding_carDetailsContainer = CarDetailsBinding.bind(carDetailsContainer);

      id = R.id.dividerOne;
      View dividerOne = rootView.findViewById(id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.driver_details_container;
      View driverDetailsContainer = rootView.findViewById(id);
      if (driverDetailsContainer == null) {
        break missingId;
      }
      // The driver section is wrapped the same way. The constructor stores the returned
      // DriverDetailsBinding, not the container view.
      DriverDetailsBinding binding_driverDetailsContainer = DriverDetailsBinding.bind(driverDetailsContainer);

      id = R.id.help_center_container;
      ConstraintLayout helpCenterContainer = rootView.findViewById(id);
      if (helpCenterContainer == null) {
        break missingId;
      }

      id = R.id.hiddenView;
      View hiddenView = rootView.findViewById(id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.image_bell;
      AppCompatImageView imageBell = rootView.findViewById(id);
      if (imageBell == null) {
        break missingId;
      }

      id = R.id.image_close;
      AppCompatImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_money;
      AppCompatImageView imageMoney = rootView.findViewById(id);
      if (imageMoney == null) {
        break missingId;
      }

      id = R.id.linearCancelTrip;
      ConstraintLayout linearCancelTrip = rootView.findViewById(id);
      if (linearCancelTrip == null) {
        break missingId;
      }

      id = R.id.options_title;
      TextView optionsTitle = rootView.findViewById(id);
      if (optionsTitle == null) {
        break missingId;
      }

      id = R.id.paymentDetailsContainer;
      ConstraintLayout paymentDetailsContainer = rootView.findViewById(id);
      if (paymentDetailsContainer == null) {
        break missingId;
      }

      id = R.id.price_details_container;
      ConstraintLayout priceDetailsContainer = rootView.findViewById(id);
      if (priceDetailsContainer == null) {
        break missingId;
      }

      id = R.id.recyclcerViewDestinations;
      RecyclerView recyclcerViewDestinations = rootView.findViewById(id);
      if (recyclcerViewDestinations == null) {
        break missingId;
      }

      id = R.id.separator_one;
      View separatorOne = rootView.findViewById(id);
      if (separatorOne == null) {
        break missingId;
      }

      id = R.id.stops_container;
      FrameLayout stopsContainer = rootView.findViewById(id);
      if (stopsContainer == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textItineraryTitle;
      TextView textItineraryTitle = rootView.findViewById(id);
      if (textItineraryTitle == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_need_help;
      TextView textNeedHelp = rootView.findViewById(id);
      if (textNeedHelp == null) {
        break missingId;
      }

      id = R.id.tripDetailDriverProfileTitle;
      TextView tripDetailDriverProfileTitle = rootView.findViewById(id);
      if (tripDetailDriverProfileTitle == null) {
        break missingId;
      }

      // No lookup and no break here: the root itself fills this field. The cast throws
      // ClassCastException if rootView is not a MaterialCardView, before txtPrice is searched.
      MaterialCardView tripDetailsDriver = (MaterialCardView) rootView;

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      return new BottomSheetTripDetailsBinding((MaterialCardView) rootView,
          PriceDetailsErrorIcn, PriceDetailsPrice, binding_carDetailsContainer, dividerOne,
          binding_driverDetailsContainer, helpCenterContainer, hiddenView, imageBell, imageClose,
          imageMoney, linearCancelTrip, optionsTitle, paymentDetailsContainer, priceDetailsContainer,
          recyclcerViewDestinations, separatorOne, stopsContainer, textCancel, textItineraryTitle,
          textMoney, textNeedHelp, tripDetailDriverProfileTitle, tripDetailsDriver, txtPrice);
    }
    // Example: if only image_bell is absent, the lookups stop there and the message ends with
    // "id/image_bell". That is the resource entry name, not the field name imageBell.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means that callers of bind and of both inflate methods
    // get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
