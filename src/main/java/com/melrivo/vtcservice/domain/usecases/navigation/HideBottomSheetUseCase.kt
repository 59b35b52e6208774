/*
 * Sends TripEvent.CancelRideConfirmation through the holder's sendEvent rather than assigning a
 * new MapState.
 */
package com.melrivo.vtcservice.domain.usecases.navigation

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.TripEvent

class HideBottomSheetUseCase(private val mainViewStateHolder: MainViewStateHolder) {
    operator fun invoke() {
        mainViewStateHolder.sendEvent(TripEvent.CancelRideConfirmation)
    }
}
