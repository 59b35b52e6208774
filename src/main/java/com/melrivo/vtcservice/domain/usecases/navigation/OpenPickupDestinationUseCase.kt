/*
 * Replaces the holder's state with a PickupDestinationState carrying the given focus; the back
 * handler passes NONE, DESTINATION or PICKUP.
 */
package com.melrivo.vtcservice.domain.usecases.navigation

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.DestinationType
import com.melrivo.vtcservice.domain.model.MapState

class OpenPickupDestinationUseCase(private val mainViewStateHolder: MainViewStateHolder) {
    operator fun invoke(focusPosition: DestinationType) {
        mainViewStateHolder.state = MapState.PickupDestinationState(focusPosition)
    }
}
