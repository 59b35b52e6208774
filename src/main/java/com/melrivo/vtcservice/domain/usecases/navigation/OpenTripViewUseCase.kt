/*
 * Sets the shared holder's state to MapState.RateDriverState, which ShowTripCompleteUseCase treats
 * as a reason to stay put.
 */
package com.melrivo.vtcservice.domain.usecases.navigation

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.MapState

class OpenTripViewUseCase(private val mainViewStateHolder: MainViewStateHolder) {
    operator fun invoke() {
        mainViewStateHolder.state = MapState.RateDriverState
    }
}
