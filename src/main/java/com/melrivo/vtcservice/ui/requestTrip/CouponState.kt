package com.melrivo.vtcservice.ui.requestTrip

/**
 * A closed set, so a `when` over it must handle all three states.
 */
sealed class CouponState {

    data class Available(val couponCount: Int) : CouponState()

    data object Forbidden : CouponState()

    data object Applied : CouponState()
}
