/*
 * Empties the multi-stop list in the shared MultiStopItemsStateHolder, the same holder that
 * GetMultiStopItemsUseCase and ObserveMultiStopsUseCase read.
 */
package com.melrivo.vtcservice.domain.usecases.pickUpDestination

import com.melrivo.vtcservice.domain.stateholder.MultiStopItemsStateHolder

class ClearMultiStopsUseCase(
    private val multiStopsHolder: MultiStopItemsStateHolder,
) {
    operator fun invoke() {
        multiStopsHolder.clear()
    }
}
