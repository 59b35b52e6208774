/*
 * Asks the repository to stop sharing the active trip, then reflects the outcome in the status
 * holder and in analytics while the result is collected. The trip id is resolved once per call,
 * with a single-space id sent when none is active, and each result passes through unchanged.
 */
package com.melrivo.vtcservice.domain.usecases.tripSharing

import com.melrivo.vtcservice.domain.analytics.TripSharingAnalyticsProcessor
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.TripSharing
import com.melrivo.vtcservice.domain.model.TripSharingStatus
import com.melrivo.vtcservice.domain.repository.TripHistoryRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class StopTripSharingUseCase(
    private val tripRepository: TripHistoryRepository,
    private val getTripIdUseCase: ResolveActiveTripIdUseCase,
    private val updateTripSharingStatusUseCase: UpdateTripSharingStatusUseCase,
    private val tripSharingAnalyticsProcessor: TripSharingAnalyticsProcessor,
) {
    fun stopSharing(): Flow<DataState<TripSharing>> {
        val tripId = getTripIdUseCase.getTripId()
        return tripRepository.stopTripSharing(tripId ?: " ").onEach { tripSharingDataState ->
            // Update StateHolder with latest data
            when (tripSharingDataState) {
                is DataState.Success -> {
                    // Status is set before the analytics event, and the event is sent only for a
                    // successful stop, once per success emission.
                    updateTripSharingStatusUseCase.updateStatus(TripSharingStatus.STOPPED)
                    tripSharingAnalyticsProcessor.sendAnalyticEventStopTripSharingButtonPressed()
                }
                is DataState.Error -> {
                    // A failed stop is recorded as TRIP_SHARING_ERROR.
                    updateTripSharingStatusUseCase.updateStatus(TripSharingStatus.TRIP_SHARING_ERROR)
                }
                else -> {}
            }
        }
    }
}
