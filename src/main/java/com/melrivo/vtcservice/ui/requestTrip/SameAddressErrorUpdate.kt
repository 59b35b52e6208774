/*
 * Puts a same-address error into the service list state, tagged SAME_ADDRESSES. It uses the
 * address-not-serviceable icon, the same-address title, message and button label, and a visible
 * retry button, and copies every other field unchanged.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources

object SameAddressErrorUpdate : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(
            serviceListScreenState = ServicesLoadState.ErrorState(
                errorIconRes = DrawableIds.ic_address_not_serviceable_error,
                errorTitleRes = StringResources.trip_estimation_same_address_error_title,
                errorTextRes = StringResources.trip_estimation_same_address_error_message,
                isRetryButtonVisible = true,
                errorType = RequestTripErrorType.SAME_ADDRESSES,
                buttonTitle = StringResources.trip_estimation_same_address_error_button_label
            )
        )
    }
}
