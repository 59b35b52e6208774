/*
 * Two UI states: address lookup pending, or address resolved.
 */
package com.melrivo.vtcservice.ui.pickupDestination.mapSelector

sealed class MapSelectorState {
    object Idle : MapSelectorState()
    data class Success(val formattedAddress: String) : MapSelectorState()
}
