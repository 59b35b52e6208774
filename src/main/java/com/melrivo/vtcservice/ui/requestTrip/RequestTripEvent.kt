/*
 * Defines one-off events for the trip-request screen as a sealed hierarchy, so a when over them
 * can be exhaustive. The objects carry no data, and the data classes carry the values the screen
 * needs to react.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.annotation.StringRes
import com.melrivo.vtcservice.domain.model.CouponErrorReason

sealed class RequestTripEvent {
    data object ShowServerOutageErrorMessageDialog : RequestTripEvent()
    data object ShowBookingNotAllowedToolTip : RequestTripEvent()
    data object TimingSlotsNotAvailableEvent : RequestTripEvent()

    data class LinkStateEvent(
        val link: String
    ) : RequestTripEvent()

    data class ShowPromoCodeNotValidBottomSheet(
        val reason: CouponErrorReason
    ) : RequestTripEvent()

    /**
     * Both bookingRange and bookingTime are nullable, so this event can be sent without a range or
     * a selected time. cancelButtonTextResId must be a string resource id.
     */
    data class BookingTimeClickEvent(
        @StringRes val cancelButtonTextResId: Int,
        val bookingRange: ClosedRange<Long>?,
        val bookingTime: Long?,
    ) : RequestTripEvent()

    data object ShowServiceNotAvailableErrorDialog: RequestTripEvent()

    data object ShowAddressNotAvailableErrorDialog: RequestTripEvent()

    data object EPaymentErrorEvent :  RequestTripEvent()


}
