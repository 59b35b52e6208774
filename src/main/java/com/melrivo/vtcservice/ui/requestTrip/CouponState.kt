/*
 * Coupon state for a trip request: available with a count, forbidden, or applied.
 */
package com.melrivo.vtcservice.ui.requestTrip

sealed class CouponState {

    data class CouponAvailable(val couponCount: Int) : CouponState()

    data object CouponForbidden : CouponState()

    data object CouponApplied : CouponState()
}
