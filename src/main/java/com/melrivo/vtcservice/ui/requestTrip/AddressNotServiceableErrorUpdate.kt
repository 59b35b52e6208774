/*
 * Turns a screen state into one whose service list shows the address-not-serviceable error,
 * leaving every other field as it was. The error carries its own icon, title, message and button
 * label, keeps the retry button visible and is tagged INVALID_ESTIMATION_ERROR.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources

object AddressNotServiceableErrorUpdate :
    (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(
            serviceListScreenState = ServicesLoadState.ErrorState(
                errorIconRes = DrawableIds.ic_address_not_serviceable_error,
                errorTitleRes = StringResources.trip_estimation_address_not_serviceable_error_title,
                errorTextRes = StringResources.trip_estimation_address_not_serviceable_error_message,
                isRetryButtonVisible = true,
                errorType = RequestTripErrorType.INVALID_ESTIMATION_ERROR,
                buttonTitle = StringResources.trip_estimation_address_not_serviceable_error_button_label
            )
        )
    }
}
