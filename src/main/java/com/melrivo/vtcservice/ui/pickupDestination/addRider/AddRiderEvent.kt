/*
 * Events the add-rider view model sends to its hosting sheet.
 */
package com.melrivo.vtcservice.ui.pickupDestination.addRider

internal sealed class AddRiderEvent {
    data object Dismiss : AddRiderEvent()
    data class FlagClicked(val countryCode: String) : AddRiderEvent()
}
