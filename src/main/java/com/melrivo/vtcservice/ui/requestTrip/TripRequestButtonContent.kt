/*
 * Composable that draws the request and scheduling buttons. It routes request, booking-time and
 * cancel clicks to three action objects, and each of them calls the view model.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.compose.runtime.Composable
import com.melrivo.vtcservice.ui.requestTrip.compose.DateUiState
import com.melrivo.vtcservice.ui.requestTrip.compose.TripRequestAndSchedulingButtonScreen
import com.melrivo.vtcservice.ui.requestTrip.compose.TripRequestButtonProperties

@Composable
internal fun RequestTripFragment.TripRequestButtonContent(
    properties: TripRequestButtonProperties,
    dateState: DateUiState,
    fragment: RequestTripFragment
) {
    // Request maps to handleRequestTripClicked, booking to handleBookingTimeClicked and cancel to
    // cancelBooking. New action objects are built on each composition.
    TripRequestAndSchedulingButtonScreen(
        requestButtonProperties = properties,
        schedulingButtonProperties = dateState,
        onRequestButtonClicked = TripRequestFirstAction(fragment),
        onBookingButtonClicked = TripRequestSecondAction(fragment),
        onCancelButtonClicked = TripRequestThirdAction(fragment),
    )
}
