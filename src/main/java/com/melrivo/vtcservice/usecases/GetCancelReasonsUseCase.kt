/*
 * Loads cancel reasons for the current trip by deriving a trip type and country from the
 * TripSession and asking CancelRepository for them as a DataState flow.
 */
package com.melrivo.vtcservice.usecases

import com.melrivo.vtcservice.data.repository.CancelRepository
import com.melrivo.vtcservice.model.DataState
import com.melrivo.vtcservice.model.Items
import com.melrivo.vtcservice.model.TripSession
import com.melrivo.vtcservice.utils.Constants.Companion.CLASSIC
import com.melrivo.vtcservice.utils.Constants.Companion.MULTISTOPS
import kotlinx.coroutines.flow.Flow

class GetCancelReasonsUseCase (private val tripSession: TripSession,
                               private val cancelRepository: CancelRepository) {
    operator fun invoke(): Flow<DataState<Items>> {
        val tripType = if (tripSession.isMultiStopsTrip())  MULTISTOPS else CLASSIC
        // A session with no active trip, trip or country sends an empty country string instead of
        // failing.
        val country = tripSession.activeTripResponse?.trip?.country ?: ""
        return cancelRepository.fetchCancelReasons(country, tripType)
    }
}
