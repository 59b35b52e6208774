/*
 * Sets the shared holder's state to MapState.NoneState, overwriting the current state with no
 * checks.
 */
package com.melrivo.vtcservice.domain.usecases.navigation

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.MapState

class OpenTripCompleteUseCase(private val mainViewStateHolder: MainViewStateHolder) {
    operator fun invoke() {
        mainViewStateHolder.state = MapState.NoneState
    }
}
