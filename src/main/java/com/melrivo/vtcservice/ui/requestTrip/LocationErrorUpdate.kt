package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources

/**
 * LOCATION_ERROR with an action button; the icon is shared with the address errors, so errorType
 * is the only field that tells them apart.
 */
object LocationErrorUpdate : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(
            serviceListScreenState = ServicesLoadState.ErrorState(
                drawable = DrawableIds.ic_address_not_serviceable_error,
                title = StringResources.trip_estimation_location_error_title,
                subTitle = StringResources.trip_estimation_location_error_message,
                showActionButton = true,
                errorType = RequestTripErrorType.LOCATION_ERROR,
                buttonTextId = StringResources.trip_estimation_location_error_button_label
            )
        )
    }
}
