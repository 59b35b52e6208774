package com.melrivo.vtcservice.domain.usecases.navigation

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.TripEvent

/**
 * Use case for resetting the main screen state to the rider selector screen.
 */
class ResetMainStateUseCase(private val mainViewStateHolder: MainViewStateHolder) {
    fun resetMainState() {
        // Only emits ShowRiderSelector; the map state itself is not changed here.
        mainViewStateHolder.sendEvent(TripEvent.ShowRiderSelector)
    }
}
