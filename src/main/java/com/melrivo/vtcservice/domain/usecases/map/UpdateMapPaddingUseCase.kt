/*
 * Sends the new bottom padding to UIEventsProcessor together with a freshly built MapData snapshot
 * from GetMapDataUseCase.
 */
package com.melrivo.vtcservice.domain.usecases.map

import com.melrivo.vtcservice.domain.UIEventsProcessor

class UpdateMapPaddingUseCase(
    private val uiEventsProcessor: UIEventsProcessor,
    private val getMapDataUseCase: GetMapDataUseCase,
) {

    suspend fun updatePadding(bottomPadding: Int) {
        uiEventsProcessor.setMapPadding(
            bottomPadding = bottomPadding,
            mapData = getMapDataUseCase.getMapData()
        )
    }
}
