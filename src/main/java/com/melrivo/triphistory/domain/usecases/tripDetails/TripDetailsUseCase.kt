/*
 * Passes a trip id straight to the repository and returns its flow of Result-wrapped trip details,
 * with no filtering, caching or mapping.
 */
package com.melrivo.triphistory.domain.usecases.tripDetails

import com.melrivo.triphistory.data.TripHistoryRepository
import com.melrivo.triphistory.model.Result
import com.melrivo.vtcservice.core.model.domain.Trips
import kotlinx.coroutines.flow.Flow

class TripDetailsUseCase(private val tripHistoryRepository: TripHistoryRepository)
{
    fun getTripDetails(tripId: String):Flow<Result<Trips>> {
        return tripHistoryRepository.getTripDetails(tripId)
    }
}
