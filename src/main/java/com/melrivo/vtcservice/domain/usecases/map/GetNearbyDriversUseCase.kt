/*
 * Fetches nearby drivers for the current pickup and destination and keeps the last successful
 * result for other use cases to read. Each Success emission is stored in the shared
 * ResponseHolder, then UpdateMapUseCase is called.
 */
package com.melrivo.vtcservice.domain.usecases.map

import com.melrivo.vtcservice.domain.ResponseHolder
import com.melrivo.vtcservice.domain.ext.handleErrors
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.NearbyDrivers
import com.melrivo.vtcservice.domain.model.NearbyDriversRequest
import com.melrivo.vtcservice.domain.repository.RideRequestRepository
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class GetNearbyDriversUseCase(
    private val nearbyDriversRepository: RideRequestRepository,
    private val nearbyDriversResponseHolder: ResponseHolder,
    private val reportAppErrorUseCase: ReportAppErrorUseCase,
    private val updateMapUseCase: UpdateMapUseCase,
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
) {

    /**
     * The request uses the estimation params as they are when invoke runs; the caching and map
     * update run only while the returned flow is collected.
     */
    suspend operator fun invoke(): Flow<DataState<NearbyDrivers>> {
        return getTripEstimationParamsUseCase.getTripEstimationParams().let { tripEstimationParams ->
            NearbyDriversRequest(
                pickup = tripEstimationParams.pickup,
                destination = tripEstimationParams.destination,
            )
        }.let { nearbyDriversRequest ->
            nearbyDriversRepository.getNearbyDrivers(nearbyDriversRequest)
        }.handleErrors(
            reportAppErrorUseCase = reportAppErrorUseCase,
        ).onEach { dataState ->
            if (dataState is DataState.Success) {
                // Only Success touches the cache; other states leave the previous response in
                // place, and update() runs after the store.
                nearbyDriversResponseHolder.response = dataState.data
                updateMapUseCase.update()
            }
        }
    }
}
