/*
 * Despite its name, the returned Flow carries the holder's trip estimation params from paramsFlow,
 * not estimation results, and its emissions may be null.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.TripEstimationHolder
import com.melrivo.vtcservice.domain.model.TripEstimationParams
import kotlinx.coroutines.flow.Flow

class GetTripEstimationStateFlowUseCase(
    private val tripEstimationStateHolder: TripEstimationHolder,
) {
    fun getTripEstimationStateFlow(): Flow<TripEstimationParams?> {
        return tripEstimationStateHolder.paramsFlow
    }
}
