/*
 * Makes sure a user location is available. With no stored location it asks for location
 * permission; otherwise it signals through the UI event processor that the map is idle.
 */
package com.melrivo.vtcservice.domain.usecases.location

import com.melrivo.vtcservice.domain.UIEventsProcessor

internal class EnsureUserLocationUseCase(
    private val getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase,
    private val requestLocationPermissionUseCase: RequestLocationPermissionUseCase,
    private val uiEventsProcessor: UIEventsProcessor,
) {
    suspend fun ensureUserLocation() {
        if (getCurrentUserLocationUseCase.getCurrentLocation() == null) {
            requestLocationPermissionUseCase.requestLocationPermission()
        } else {
            uiEventsProcessor.emitMapIdle()
        }
    }
}
