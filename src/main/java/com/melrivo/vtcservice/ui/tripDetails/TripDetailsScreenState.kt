/*
 * Snapshot of everything the trip details screen shows; the defaults give an empty screen with
 * price info hidden, no driver, no cancel button and the rider set to Rider.Me.
 */
package com.melrivo.vtcservice.ui.tripDetails

import com.melrivo.vtcservice.core.model.Route
import com.melrivo.vtcservice.domain.model.DriverProfile
import com.melrivo.vtcservice.domain.model.Rider
import java.io.File

data class TripDetailsScreenState(
    val route: List<Route> = emptyList(),
    val driverProfile: DriverProfile? = null,
    val priceInfo: BoostState = BoostState.Hidden,
    val serviceIcon: File? = null,
    val serviceTitle: String = "",
    val cancelTripButtonVisibility: Boolean = false,
    val chatUiState: TripChatUiState = TripChatUiState(),
    val rider: Rider = Rider.Me,
)
