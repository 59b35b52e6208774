/*
 * Exposes the holder's StateFlow of DataState<TripEstimation>, so collectors receive the latest
 * state as soon as they subscribe and then every change, unlike the plain nullable snapshot from
 * GetTripEstimationUseCase.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.TripEstimationHolder
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.estimation.TripEstimation
import kotlinx.coroutines.flow.StateFlow

class GetTripEstimationResultFlowUseCase(
    private val tripEstimationStateHolder: TripEstimationHolder,
) {
    fun getTripEstimationResultFlow(): StateFlow<DataState<TripEstimation>> {
        return tripEstimationStateHolder.estimationStateFlow
    }
}
