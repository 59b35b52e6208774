/*
 * Sets the shared holder's state to MapState.MainState; the back handler uses it when the entry
 * point is not RequestAgain.
 */
package com.melrivo.vtcservice.domain.usecases.navigation

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.MapState

class ShowMainScreenUseCase(private val mainViewStateHolder: MainViewStateHolder) {
    operator fun invoke() {
        mainViewStateHolder.state = MapState.MainState
    }
}
