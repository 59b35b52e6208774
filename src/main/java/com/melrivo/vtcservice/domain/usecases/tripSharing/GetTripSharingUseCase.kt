/*
 * Loads the active trip's sharing data and records in the status holder whether the load worked.
 * The trip id is resolved once per call, and each repository result passes through unchanged, with
 * the holder written as the result is collected.
 */
package com.melrivo.vtcservice.domain.usecases.tripSharing

import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.TripSharing
import com.melrivo.vtcservice.domain.model.TripSharingStatus
import com.melrivo.vtcservice.domain.repository.TripHistoryRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class GetTripSharingUseCase(
    private val tripRepository: TripHistoryRepository,
    private val getTripIdUseCase: ResolveActiveTripIdUseCase,
    private val updateTripSharingStatusUseCase: UpdateTripSharingStatusUseCase,
) {
    fun observeTripSharing(): Flow<DataState<TripSharing>> {
        val tripId = getTripIdUseCase.getTripId()
        return tripRepository.getTripSharing(tripId ?: " ").onEach { tripSharingDataState ->
            // Update StateHolder with latest data
            when (tripSharingDataState) {
                is DataState.Success -> {
                    // Any success counts as STARTED, whatever status the returned TripSharing
                    // itself carries.
                    updateTripSharingStatusUseCase.updateStatus(TripSharingStatus.STARTED)
                }
                is DataState.Error -> {
                    // A failed load becomes TRIP_SHARING_ERROR, and other states leave the holder
                    // alone.
                    updateTripSharingStatusUseCase.updateStatus(TripSharingStatus.TRIP_SHARING_ERROR)
                }
                else -> {}
            }
        }
    }
}
