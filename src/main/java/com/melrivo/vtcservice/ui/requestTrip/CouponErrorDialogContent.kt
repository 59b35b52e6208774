/*
 * Draws the invalid-coupon dialog for the given booking state; its button runs
 * CouponErrorDismissAction, which clears the coupon deactivation reason through the fragment's
 * view model.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.compose.runtime.Composable
import com.melrivo.vtcservice.ui.requestTrip.compose.InvalidCouponInformationDialog

class CouponErrorDialogContent(
    private val state: BookingDisplayState,
    private val fragment: RequestTripFragment
) {
    @Composable
    operator fun invoke() {
        InvalidCouponInformationDialog(
            state = state,
            onButtonClicked = CouponErrorDismissAction(fragment)
        )
    }
}
