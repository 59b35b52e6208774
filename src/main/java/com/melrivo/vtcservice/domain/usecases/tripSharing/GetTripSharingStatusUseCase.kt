/*
 * Loads the active trip's sharing data and mirrors its status into the shared status holder while
 * the result is collected. The trip id is resolved once per call, and each repository result
 * passes through unchanged after its status is forwarded to UpdateTripSharingStatusUseCase.
 */
package com.melrivo.vtcservice.domain.usecases.tripSharing

import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.TripSharing
import com.melrivo.vtcservice.domain.model.TripSharingStatus
import com.melrivo.vtcservice.domain.repository.TripHistoryRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class GetTripSharingStatusUseCase(
    private val tripRepository: TripHistoryRepository,
    private val getTripIdUseCase: ResolveActiveTripIdUseCase,
    private val updateTripSharingStatusUseCase: UpdateTripSharingStatusUseCase,
) {
    fun observeStatus(): Flow<DataState<TripSharing>> {
        val tripId = getTripIdUseCase.getTripId()
        // With no active trip id, the request is still sent with a single-space id, and the holder
        // is only written once the returned flow is collected.
        return tripRepository.getTripSharing(tripId ?: " ").onEach { tripSharingDataState ->
            // Update StateHolder with latest data
            when (tripSharingDataState) {
                is DataState.Success -> {
                    updateTripSharingStatusUseCase.updateStatus(tripSharingDataState.data.status)
                }
                is DataState.Error -> {
                    updateTripSharingStatusUseCase.updateStatus(TripSharingStatus.TRIP_SHARING_URL_NOT_AVAILABLE)
                }
                else -> {}
            }
        }
    }
}
