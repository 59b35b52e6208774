package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources

/**
 * Marked INVALID_ESTIMATION_ERROR rather than a location type, although it shares its icon with
 * the location and same-address errors.
 */
object AddressNotServiceableErrorUpdate :
    (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(
            serviceListScreenState = ServicesLoadState.ErrorState(
                drawable = DrawableIds.ic_address_not_serviceable_error,
                title = StringResources.trip_estimation_address_not_serviceable_error_title,
                subTitle = StringResources.trip_estimation_address_not_serviceable_error_message,
                showActionButton = true,
                errorType = RequestTripErrorType.INVALID_ESTIMATION_ERROR,
                buttonTextId = StringResources.trip_estimation_address_not_serviceable_error_button_label
            )
        )
    }
}
