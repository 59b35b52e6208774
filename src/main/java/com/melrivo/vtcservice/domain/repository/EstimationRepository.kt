package com.melrivo.vtcservice.domain.repository

import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.TripEstimationParams
import com.melrivo.vtcservice.domain.model.estimation.TripEstimation
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for trip estimation operations.
 *
 * This repository is responsible for providing estimations for a trip based on the given
 * parameters. It abstracts the data source, offering a clean way to access trip estimation data.
 */
interface EstimationRepository {

    /**
     * Retrieves the trip estimation based on the provided parameters.
     *
     * @param requestPrams The parameters required to estimate the trip.
     * @return A [Flow] emitting a [DataState] containing the [TripEstimation] result.
     */
    fun getTripEstimation(
        requestPrams: TripEstimationParams
    ): Flow<DataState<TripEstimation>>
}
