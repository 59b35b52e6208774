/*
 * Sets the main view state to a TripEstimationErrorState that wraps the given failure, replacing
 * whatever map state was held before.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.ApiMessageFailure
import com.melrivo.vtcservice.domain.model.MapState

class ShowTripEstimationErrorUseCase(
    private val mainViewStateHolder: MainViewStateHolder
) {
    fun showError(error: ApiMessageFailure) {
        mainViewStateHolder.state = MapState.TripEstimationErrorState(error)
    }
}
