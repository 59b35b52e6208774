/*
 * Cancels the rider's trip: invoke picks a cancellation status from the TripSession, then passes
 * the session and status to CancelRepository and returns its DataState flow.
 */
package com.melrivo.vtcservice.usecases

import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.data.repository.CancelRepository
import com.melrivo.vtcservice.model.CancelResponse
import com.melrivo.vtcservice.model.DataState
import com.melrivo.vtcservice.model.Status
import com.melrivo.vtcservice.model.TripSession
import com.melrivo.vtcservice.model.TripStatus
import kotlinx.coroutines.flow.Flow

class CancelTripUseCase (private val tripSession: TripSession,
                         private val cancelRepository: CancelRepository): MelrivoVtc.KoinAware {
    operator fun invoke(): Flow<DataState<CancelResponse>> {
        val status :Status
        // Branch order matters: a pending multi-stop trip meets the first test and gets
        // RIDER_CANCELED, while a non-pending multi-stop trip not canceled from accepted gets
        // RIDER_PARTIALY_FINISHED.
        status = if (tripSession.isPendingStatus()) {
            Status(TripStatus.RIDER_CANCELED.toString())
        } else if(tripSession.isMultiStopsTrip() && !tripSession.isCanceledFromAcceptedStatus()) {
            Status(TripStatus.RIDER_PARTIALY_FINISHED.toString())
        } else if(tripSession.isCanceledFromAcceptedStatus()) {
            Status(TripStatus.DRIVER_COMING_RIDER_CANCELED.toString())
        } else {
            Status(TripStatus.RIDER_CANCELED.toString())
        }

        // Only the partial-finish status goes to cancelMultiStopTrip.
        return if(status.value == TripStatus.RIDER_PARTIALY_FINISHED.toString()) {
            cancelRepository.cancelMultiStopTrip(tripSession, status)
        } else {
            cancelRepository.cancelTrip(tripSession, status)
        }
    }
}
