/*
 * Requests location permission by emitting a map drag started event through the UI event
 * processor.
 */
package com.melrivo.vtcservice.domain.usecases.location

import com.melrivo.vtcservice.domain.UIEventsProcessor

internal class RequestLocationPermissionUseCase(
    private val uiEventsProcessor: UIEventsProcessor,
) {
    suspend fun requestLocationPermission() {
        uiEventsProcessor.let {
            it.emitMapDragStarted()
        }
    }
}
