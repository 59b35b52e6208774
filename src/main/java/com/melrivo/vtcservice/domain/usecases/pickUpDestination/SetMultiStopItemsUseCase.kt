/*
 * Passes the caller's list of stops unchanged to the shared multi-stop state holder, where other
 * readers of that holder can pick it up.
 */
package com.melrivo.vtcservice.domain.usecases.pickUpDestination

import com.melrivo.vtcservice.domain.model.MultiStopItem
import com.melrivo.vtcservice.domain.stateholder.MultiStopItemsStateHolder

class SetMultiStopItemsUseCase(
    private val multiStopsHolder: MultiStopItemsStateHolder
) {
    fun updateMultiStopItems(multiStopItems: List<MultiStopItem>) {
        multiStopsHolder.setMultiStopItems(multiStopItems)
    }
}
