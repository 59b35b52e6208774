/*
 * When invoked, clears the coupon deactivation reason on the fragment's view model.
 */
package com.melrivo.vtcservice.ui.requestTrip

class CouponErrorDismissAction(private val fragment: RequestTripFragment) : () -> Unit {
    override fun invoke() {
        RequestTripFragment.viewModelOf(fragment).clearCouponDeactivationReason()
    }
}
