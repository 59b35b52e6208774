/*
 * Two display states for a booking: show a coupon error reason, or hide it.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.domain.model.CouponErrorReason

sealed class BookingDisplayState {
    data class DisplayedReason(val reason: CouponErrorReason) : BookingDisplayState()
    object HiddenReason : BookingDisplayState()
}
