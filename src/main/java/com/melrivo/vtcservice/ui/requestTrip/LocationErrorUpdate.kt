/*
 * Puts a location error into the service list state, tagged LOCATION_ERROR. It uses the
 * address-not-serviceable icon, the location title, message and button label, and a visible retry
 * button, and copies the rest of the state unchanged.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources

object LocationErrorUpdate : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(
            serviceListScreenState = ServicesLoadState.ErrorState(
                errorIconRes = DrawableIds.ic_address_not_serviceable_error,
                errorTitleRes = StringResources.trip_estimation_location_error_title,
                errorTextRes = StringResources.trip_estimation_location_error_message,
                isRetryButtonVisible = true,
                errorType = RequestTripErrorType.LOCATION_ERROR,
                buttonTitle = StringResources.trip_estimation_location_error_button_label
            )
        )
    }
}
