/*
 * Hands out the holder's multi-stop StateFlow itself. Collectors get the current list at once and
 * every later update, unlike GetMultiStopItemsUseCase's snapshot.
 */
package com.melrivo.vtcservice.domain.usecases.pickUpDestination

import com.melrivo.vtcservice.domain.model.MultiStopItem
import com.melrivo.vtcservice.domain.stateholder.MultiStopItemsStateHolder
import kotlinx.coroutines.flow.StateFlow

class ObserveMultiStopsUseCase(
    private val multiStopsHolder: MultiStopItemsStateHolder
) {
    operator fun invoke(): StateFlow<List<MultiStopItem>> = multiStopsHolder.multiStopItemsFlow
}
