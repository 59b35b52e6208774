/*
 * Adds or replaces the stop at the given index in the shared multi-stop holder, whose flow
 * ObserveMultiStopsUseCase exposes. The holder decides how the index is handled.
 */
package com.melrivo.vtcservice.domain.usecases.pickUpDestination

import com.melrivo.vtcservice.domain.model.MultiStopItem
import com.melrivo.vtcservice.domain.stateholder.MultiStopItemsStateHolder

class UpdateMultiStopUseCase(
    private val multiStopsHolder: MultiStopItemsStateHolder,
) {
    operator fun invoke(
        multiStopItem: MultiStopItem,
        index: Int,
    ) = multiStopsHolder.addOrReplaceStop(multiStopItem, index)
}
