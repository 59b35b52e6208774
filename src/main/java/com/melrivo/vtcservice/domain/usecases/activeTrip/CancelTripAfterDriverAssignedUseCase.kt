/*
 * Wraps CancelTripUseCase's flow and acts on each Success emission it carries. Each successful
 * cancellation result is stored in the active trip holder, and the main view receives
 * StopRefreshActiveTrip. A resulting trip status then goes to the status handler. Other emissions
 * pass through untouched, and nothing runs until the flow is collected.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.common.domain.model.CancellationResult
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.TripEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class CancelTripAfterDriverAssignedUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder,
    private val cancelTripUseCase: CancelTripUseCase,
    private val mainViewStateHolder: MainViewStateHolder,
    private val handleTripStatusUseCase: HandleActiveTripStatusUseCase,
    private val isMultiStopsTripUseCase: IsMultiStopsTripUseCase,
    private val isActiveTripCanceledFromAcceptedStatusUseCase: IsTripAcceptedUseCase,
) {

    operator fun invoke(): Flow<DataState<CancellationResult>> {
        return cancelTripUseCase().onEach {
            if (it is DataState.Success) {
                // The result is stored before the status is handled, so the handler can already
                // read it from the holder.
                activeTripStateHolder.updateCancellationResult(it.data)
                mainViewStateHolder.sendEvent(TripEvent.StopRefreshActiveTrip)

                // This repeats the multi-stop test from CancelTripUseCase at emission time. A
                // multi-stop trip not yet accepted becomes RIDER_PARTIALY_FINISHED. Every other
                // case becomes DRIVER_COMING_RIDER_CANCELED, including pending trips that
                // CancelTripUseCase sent as RIDER_CANCELED.
                when {
                    isMultiStopsTripUseCase.isMultiStops() && !isActiveTripCanceledFromAcceptedStatusUseCase.isAccepted() -> {
                        handleTripStatusUseCase.handleTripStatus(TripStatus.RIDER_PARTIALY_FINISHED)
                    }
                    else -> {
                        handleTripStatusUseCase.handleTripStatus(TripStatus.DRIVER_COMING_RIDER_CANCELED)
                    }
                }
            }
        }
    }
}
