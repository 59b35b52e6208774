/*
 * Cancels the active trip by first clearing trip history and the driver session. It then derives a
 * cancellation status from the trip's state and sends it through one of three repository cancel
 * calls. Multi-stop, B2B and ordinary trips each take their own call. The returned flow passes
 * through handleUserVisibleErrors, which receives the error reporting use case.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.common.domain.model.CancellationResult
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.model.CancellationState
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.repository.DriverRepository
import com.melrivo.vtcservice.domain.repository.TripHistoryRepository
import com.melrivo.vtcservice.domain.repository.TripRepository
import com.melrivo.vtcservice.domain.ext.handleUserVisibleErrors
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase
import com.melrivo.vtcservice.MelrivoVtc
import kotlinx.coroutines.flow.Flow

class CancelTripUseCase(
    private val cancelRepository: TripRepository,
    private val tripRepository: TripHistoryRepository,
    private val driverLocationRepository: DriverRepository,
    private val reportAppErrorUseCase: ReportAppErrorUseCase,
    private val isTripB2BUseCase: IsTripB2BUseCase,
    private val getTripIdUseCase: ResolveActiveTripIdUseCase,
    private val isMultiStopsTripUseCase: IsMultiStopsTripUseCase,
    private val isActiveTripCanceledFromAcceptedStatusUseCase: IsTripAcceptedUseCase,
    private val isActiveTripInPendingStatusUseCase: IsNoTripOrPendingUseCase,
) : MelrivoVtc.KoinAware {

    operator fun invoke(): Flow<DataState<CancellationResult>> {
        // These clears run as soon as invoke is called, before the returned flow is collected and
        // whatever the cancellation's outcome.
        tripRepository.clearTripHistory()
        driverLocationRepository.clearDriverSession()

        // Branches are tested in order and the first match wins, so a pending trip is
        // RIDER_CANCELED even with several stops. A multi-stop trip not yet accepted is
        // RIDER_PARTIALY_FINISHED. Any accepted trip, with one stop or many, is
        // DRIVER_COMING_RIDER_CANCELED, and the rest fall back to RIDER_CANCELED.
        val cancellationState = when {
            isActiveTripInPendingStatusUseCase.isNoTripOrPending() -> {
                CancellationState(status = TripStatus.RIDER_CANCELED)
            }

            isMultiStopsTripUseCase.isMultiStops() && !isActiveTripCanceledFromAcceptedStatusUseCase.isAccepted() -> {
                CancellationState(status = TripStatus.RIDER_PARTIALY_FINISHED)
            }


            isActiveTripCanceledFromAcceptedStatusUseCase.isAccepted() -> {
                CancellationState(status = TripStatus.DRIVER_COMING_RIDER_CANCELED)
            }

            else -> {
                CancellationState(status = TripStatus.RIDER_CANCELED)
            }
        }

        // A partially finished status always goes to the multi-stop call, whether or not the trip
        // is B2B. Every other status is split by isB2B between the B2X call and the plain cancel
        // call.
        val cancellation = when (cancellationState.status) {
            TripStatus.RIDER_PARTIALY_FINISHED -> cancelRepository.cancelMultiStopTrip(cancellationState,
                getTripIdUseCase.getTripId().orEmpty())
            else -> if(isTripB2BUseCase.isB2B()) {
                cancelRepository.cancelB2XTrip(cancellationState, getTripIdUseCase.getTripId().orEmpty())
            } else {
                cancelRepository.cancelTrip(cancellationState, getTripIdUseCase.getTripId().orEmpty())
            }
        }
        return cancellation.handleUserVisibleErrors(reportAppErrorUseCase)
    }
}
