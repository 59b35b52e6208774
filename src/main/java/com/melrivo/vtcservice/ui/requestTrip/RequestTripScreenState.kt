/*
 * Holds everything the trip request screen shows as one immutable value: addresses, coupons,
 * booking time, the B2B switch, payment, tip, popup flags, the services load state and the request
 * and scheduling buttons. As a data class, it is changed through copy() with named fields.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.requestTrip.compose.DateUiState
import com.melrivo.vtcservice.ui.requestTrip.compose.PaymentMethodButtonState
import com.melrivo.vtcservice.ui.requestTrip.compose.TipButtonState
import com.melrivo.vtcservice.ui.requestTrip.compose.TripButtonState
import com.melrivo.vtcservice.ui.requestTrip.compose.TripRequestButtonProperties

/**
 * A no-argument instance is the starting screen: services loading, empty addresses, no booking
 * time, and a disabled request button showing request_now. Nothing here keeps related fields in
 * step, so availableCoupons and couponState must be updated together by the caller.
 */
data class RequestTripScreenState(
    val isRequestBarLoading: Boolean = false,
    val pickupAddress: String = "",
    val destinationAddress: String = "",
    val availableCoupons: Int = 0,
    val bookingTime: Long? = null,
    val hasB2BProfile: Boolean = false,
    val isB2bSwitchChecked: Boolean = false,
    val paymentMethodButtonStatus: PaymentMethodButtonState = PaymentMethodButtonState.EmptyState,
    val isPaymentMethodButtonClickable: Boolean = true,
    val couponState: CouponState = CouponState.CouponAvailable(0),
    val serviceListScreenState: ServicesLoadState = ServicesLoadState.LoadingState,
    val selectedFamilyIndex: Int = 0,
    val tripRequestButtonProperties: TripRequestButtonProperties = TripRequestButtonProperties(
        StringResources.request_now,
        TripButtonState.DISABLED
    ),
    val schedulingButtonProperties: DateUiState = DateUiState.Idle,
    val tipButtonStatus: TipButtonState = TipButtonState.Hidden,
    val invalidCouponPopupState: BookingDisplayState = BookingDisplayState.HiddenReason,
    val showCancelTipAmountConfirmationPopup: Boolean = false,
    val reasonCancelTipAmountPopupPopulateType: ReasonCancelTipAmountPopupPopulateType = ReasonCancelTipAmountPopupPopulateType.BOOKING_TYPED_SERVICE_ITEM_CLICKED
)
