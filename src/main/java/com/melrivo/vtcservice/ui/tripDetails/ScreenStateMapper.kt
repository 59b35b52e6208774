/*
 * Builds the trip details screen state from the active trip and the chat UI state, taking price
 * info from the view model and falling back to empty values when there is no trip.
 */
package com.melrivo.vtcservice.ui.tripDetails

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.model.ActiveTrip
import com.melrivo.vtcservice.domain.model.Rider

internal class ScreenStateMapper(private val viewModel: TripDetailsViewModel) {
    fun map(
        activeTrip: ActiveTrip?,
        chatUiState: TripChatUiState
    ): TripDetailsScreenState {

        val route = activeTrip?.route.orEmpty()
        // The trip is passed on even when null, so the view model decides what price info a
        // missing trip gets.
        val priceInfo = viewModel.buildPaymentInfo(activeTrip)
        val driverProfile = activeTrip?.driverProfile
        val serviceIcon = activeTrip?.serviceInfo?.icon
        val serviceTitle = activeTrip?.serviceInfo?.label?.localizedString.orEmpty()
        // True only for ACCEPTED; a null trip gives a null status, which is not equal, so the
        // button stays hidden.
        val cancelTripButtonVisibility = activeTrip?.status == TripStatus.ACCEPTED
        // With no trip or no rider, the screen shows Rider.Me, matching the state's default.
        val rider = activeTrip?.rider ?: Rider.Me

        return TripDetailsScreenState(
            route = route,
            driverProfile = driverProfile,
            priceInfo = priceInfo,
            serviceIcon = serviceIcon,
            serviceTitle = serviceTitle,
            cancelTripButtonVisibility = cancelTripButtonVisibility,
            chatUiState = chatUiState,
            rider = rider
        )
    }
}
