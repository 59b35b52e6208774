/*
 * Streams a Duration2 ETA for drivers near the given location, wrapped in DataState and passed
 * through handleErrors with the app error reporter.
 */
package com.melrivo.vtcservice.domain.usecases.map

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.domain.ext.handleErrors
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.Duration2
import com.melrivo.vtcservice.domain.repository.RideRequestRepository
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase
import kotlinx.coroutines.flow.Flow

class ObserveNearbyDriversUseCase(
    private val nearbyDriversRepository: RideRequestRepository,
    private val reportAppErrorUseCase: ReportAppErrorUseCase,
) {

    /**
     * Nothing is cached here, unlike GetNearbyDriversUseCase; each emission goes straight to the
     * collector.
     */
    fun observeNearbyDrivers(location: Location): Flow<DataState<Duration2>> =
        nearbyDriversRepository.observeEta(location).handleErrors(
            reportAppErrorUseCase = reportAppErrorUseCase,
        )
}
