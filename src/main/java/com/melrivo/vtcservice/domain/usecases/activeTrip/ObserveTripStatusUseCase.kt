/*
 * Forwards the trip id to the history repository and returns its trip status flow as is, without
 * mapping.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.repository.TripHistoryRepository
import kotlinx.coroutines.flow.Flow

internal class ObserveTripStatusUseCase(private val tripRepository: TripHistoryRepository) {
    operator fun invoke(tripId: String): Flow<TripStatus> {
       return tripRepository.getTripStatus(tripId)
    }
}
