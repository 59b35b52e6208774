/*
 * Sends a booking cancellation to the repository call that matches the trip's customer category
 * and returns that call's flow unchanged.
 */
package com.melrivo.triphistory.domain.usecases.bookingCancel

import com.melrivo.common.domain.model.CancellationResult
import com.melrivo.triphistory.data.TripHistoryRepository
import com.melrivo.triphistory.model.Result
import com.melrivo.vtcservice.core.model.CustomerType
import com.melrivo.vtcservice.core.model.domain.Trips
import kotlinx.coroutines.flow.Flow

class CancelBookingUseCase(private val cancelRepository: TripHistoryRepository) {
    fun cancelBooking(trip: Trips): Flow<Result<CancellationResult>> {
        // This when has no else branch, so any new CustomerType value needs a branch here before
        // this compiles. Only the trip id reaches the repository.
        return when (trip.category) {
            CustomerType.B2C -> cancelRepository.cancelTrip(trip.id)
            CustomerType.B2B -> cancelRepository.cancelB2XTrip(trip.id)
        }
    }


}
