/*
 * Sets both compose buttons in one copy. The constructor argument named schedulingButtonProperties
 * fills tripRequestButtonProperties, while dateUiState fills schedulingButtonProperties.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.ui.requestTrip.compose.DateUiState
import com.melrivo.vtcservice.ui.requestTrip.compose.TripRequestButtonProperties

class SetComposeLayoutUpdate(
    private val schedulingButtonProperties: TripRequestButtonProperties,
    private val dateUiState: DateUiState,
) : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(
            tripRequestButtonProperties = schedulingButtonProperties,
            schedulingButtonProperties = dateUiState,
        )
    }
}
