/*
 * Sets the shared holder's state to MapState.RequestState; the back handler uses it for
 * RequestAgain entry points.
 */
package com.melrivo.vtcservice.domain.usecases.navigation

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.MapState

class OpenRequestTripUseCase(private val mainViewStateHolder: MainViewStateHolder) {
    operator fun invoke() {
        mainViewStateHolder.state = MapState.RequestState
    }
}
