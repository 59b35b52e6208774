/*
 * Switches the shared holder to a MapSelectorState built from the given start location and
 * multi-stop index; a back press from it opens pickup/destination.
 */
package com.melrivo.vtcservice.domain.usecases.navigation

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.MapState

class RouteUpdateUseCase(private val mainViewStateHolder: MainViewStateHolder) {
    fun updateRoute(startLocation: DoubleArray, multiStopIndex: Int) {
        val state = MapState.MapSelectorState(
            startLocation = startLocation,
            multiStopIndex = multiStopIndex
        )
        mainViewStateHolder.state = state
    }
}
