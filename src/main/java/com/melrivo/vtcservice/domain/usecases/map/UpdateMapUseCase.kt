/*
 * Emits a map-stopped event through UIEventsProcessor; GetNearbyDriversUseCase calls this after
 * caching each Success.
 */
package com.melrivo.vtcservice.domain.usecases.map

import com.melrivo.vtcservice.domain.UIEventsProcessor

class UpdateMapUseCase(
    private val uiEventsProcessor: UIEventsProcessor,
) {
    suspend fun update() {
        uiEventsProcessor.emitMapStopped()
    }
}
