package com.melrivo.vtcservice.domain.repository

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.Duration2
import com.melrivo.vtcservice.domain.model.NearbyDrivers
import com.melrivo.vtcservice.domain.model.NearbyDriversRequest
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for ride request operations.
 *
 * This repository is responsible for fetching nearby drivers and their estimated time of arrival
 * (ETA). It abstracts the data source, providing a clean interface for data access.
 */
interface RideRequestRepository {

    /**
     * Fetches a list of nearby drivers based on the provided parameters.
     *
     * @param requestParams An object of [NearbyDriversRequest] containing the search criteria.
     * @return A [Flow] of [DataState] that contains the [NearbyDrivers] result.
     */
    suspend fun getNearbyDrivers(requestParams: NearbyDriversRequest): Flow<DataState<NearbyDrivers>>

    /**
     * Observes the estimated time of arrival (ETA) to a specific location.
     *
     * @param location The [Location] to calculate the ETA for.
     * @return A [Flow] of [DataState] that contains the [Duration2] result.
     */
    fun observeEta(location: Location): Flow<DataState<Duration2>>
}
