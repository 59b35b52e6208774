/*
 * Emits a no-op event through UIEventsProcessor, and does nothing else.
 */
package com.melrivo.vtcservice.domain.usecases.map

import com.melrivo.vtcservice.domain.UIEventsProcessor

class InitializeMapUseCase(
    private val uiEventsProcessor: UIEventsProcessor,
) {

    suspend fun initialize() {
        uiEventsProcessor.emitNoOp()
    }
}
