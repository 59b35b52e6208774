/*
 * Sets the shared holder's state to MapState.UnpaidTripState, replacing whatever state was
 * current.
 */
package com.melrivo.vtcservice.domain.usecases.navigation

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.MapState

class OpenHomeUseCase(private val mainViewStateHolder: MainViewStateHolder) {
    operator fun invoke() {
        mainViewStateHolder.state = MapState.UnpaidTripState
    }
}
