/*
 * Returns a one-time snapshot of the current multi-stop list from the holder's flow value. For
 * continuous updates, ObserveMultiStopsUseCase exposes the flow itself.
 */
package com.melrivo.vtcservice.domain.usecases.pickUpDestination

import com.melrivo.vtcservice.domain.model.MultiStopItem
import com.melrivo.vtcservice.domain.stateholder.MultiStopItemsStateHolder

class GetMultiStopItemsUseCase(
    private val multiStopsHolder: MultiStopItemsStateHolder,
) {
    operator fun invoke(): List<MultiStopItem> = multiStopsHolder.multiStopItemsFlow.value
}
