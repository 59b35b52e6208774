/*
 * Start screen events: show an outage message, or update location-permission status.
 */
package com.melrivo.vtcservice.ui.start

sealed class StartEvent {
    data object ShowServerOutageErrorMessageDialog : StartEvent()
    data class UpdateLocationPermissionsEvent(val status: Boolean) : StartEvent()
}
