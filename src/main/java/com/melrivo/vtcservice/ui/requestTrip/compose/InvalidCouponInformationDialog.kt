/*
 * Shows a warning dialog explaining why a promo code was refused, but only while the booking state
 * carries a reason. The reason picks one of three description texts. The single non-primary button
 * hands the click back through onButtonClicked.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

import androidx.compose.runtime.Composable
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.domain.model.CouponErrorReason
import com.melrivo.vtcservice.ui.common.compose.baseDialog
import com.melrivo.vtcservice.ui.common.compose.ButtonParameters
import com.melrivo.vtcservice.ui.requestTrip.BookingDisplayState

@Composable
fun InvalidCouponInformationDialog(
    state: BookingDisplayState,
    onButtonClicked: () -> Unit
) {
    // Any other state renders nothing, so the dialog goes away as soon as the state stops being
    // DisplayedReason.
    when (state) {
        is BookingDisplayState.DisplayedReason -> {
            baseDialog(
                headerIcon = DrawableIds.ic_info_warning,
                title = StringResources.request_ride_promo_code_invalid_title,
                description = when (state.reason) {
                    // Any reason other than these two gets the generic invalid-code message.
                    CouponErrorReason.AUTOREDUCTION_NOT_CUMULATIVE -> StringResources.reduction_non_accumulative_sorry_text
                    CouponErrorReason.BOOKING_NOT_SUPPORTED -> StringResources.request_ride_promo_code_unavailable_for_booking_message
                    else -> StringResources.request_ride_promo_code_invalid_message
                },
                buttonParameters = listOf(
                    ButtonParameters(
                        titleRes = StringResources.request_ride_promo_code_invalid_button,
                        isPrimary = false,
                        onClickAction = onButtonClicked,
                    )
                )
            )
        }
        else -> {}
    }
}
