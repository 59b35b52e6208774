/*
 * Stores the index in availableCoupons and, if a coupon is available, in the coupon state too.
 */
package com.melrivo.vtcservice.ui.requestTrip

class IndexUpdate(
    private val index: Int,
) : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(currentState: RequestTripScreenState): RequestTripScreenState {
        // Any other coupon state is left as is, not made available.
        val couponState =
            if (currentState.couponState is CouponState.CouponAvailable) {
                CouponState.CouponAvailable(index)
            } else {
                currentState.couponState
            }
        return currentState.copy(
            availableCoupons = index,
            couponState = couponState,
        )
    }
}
