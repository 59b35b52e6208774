/*
 * Refreshes the active trip by attaching a handler to the flow from GetActiveTripUseCase. Each
 * trip the handler receives is first stored in ActiveTripStateHolder and then routed by its
 * status. A null trip goes to the driver-unavailable handler. A pending trip may refresh the
 * estimation and nearby drivers before pending-trip handling. Any other status goes through
 * navigation, which either sends UI events or hands off to the status handler, and then through
 * the waiting-time check.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.core.enums.TripState
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.ext.onEachSuccess
import com.melrivo.vtcservice.domain.model.ActiveTrip
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.TripEvent
import com.melrivo.vtcservice.domain.usecases.estimation.UpdateTripEstimationFromActiveTripUseCase
import com.melrivo.vtcservice.domain.usecases.map.GetNearbyDriversUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.TipAfterRatingUseCase
import com.melrivo.vtcservice.domain.usecases.payment.HandleTripCompletionPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.tripRequest.HandlePendingTripUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class RefreshActiveTripUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder,
    private val mainViewStateHolder: MainViewStateHolder,
    private val getActiveTripUseCase: GetActiveTripUseCase,
    private val handleTripStatusUseCase: HandleActiveTripStatusUseCase,
    private val isMultiStopsTripUseCase: IsMultiStopsTripUseCase,
    private val copyTripEstimationParamsFromActiveTripUseCase: UpdateTripEstimationFromActiveTripUseCase,
    private val openTipDriverUseCase: TipAfterRatingUseCase,
    private val getNearbyDriversUseCase: GetNearbyDriversUseCase,
    private val handlePendingTripUseCase: HandlePendingTripUseCase,
    private val hasPendingMultiStopCancelReasonsUseCase: IsPartiallyFinishedTripUseCase,
    private val handlePaymentOnFinishedTripUnrated: HandleTripCompletionPaymentUseCase,
    private val updateTripsStatusBasedOnScreenState: DriverUnavailableHandler,
) {

    /**
     * The caller collects this flow; handleSuccess is attached through onEachSuccess and receives
     * the trip, which may be null.
     */
    suspend operator fun invoke(): Flow<DataState<ActiveTrip?>> =
        getActiveTripUseCase()
            .onEachSuccess(::handleSuccess)

    private suspend fun handleSuccess(activeTrip: ActiveTrip?) {
        // The holder is updated before any branching, even with null, so readers such as
        // ActiveTripFareUseCase see the latest trip or none.
        activeTripStateHolder.trip = activeTrip
        if (activeTrip == null) {
            updateTripsStatusBasedOnScreenState()
            return
        }
        // Every non-pending status returns here, so the estimation refresh and pending-trip
        // handling run only for PENDING trips.
        if (activeTrip.status != TripStatus.PENDING) {
            handleNavigation(activeTrip)
            // Runs after navigation even when navigation has already sent StopRefreshActiveTrip or
            // ShowCancelReasons.
            activeTrip.notifyDriverArrived()
            return
        }
        // Estimation and nearby drivers are refreshed unless multi-stop cancel reasons are still pending
        if (!(isMultiStopsTripUseCase.isMultiStops() && hasPendingMultiStopCancelReasonsUseCase.isPartiallyFinished())) {
            copyTripEstimationParamsFromActiveTripUseCase.invoke(activeTrip)
            // collect() with no action drains the nearby-drivers flow and suspends until that flow
            // completes, so pending-trip handling waits for it.
            getNearbyDriversUseCase().collect()
        }
        // Runs for every pending trip, whether or not the refresh above was skipped.
        handlePendingTripUseCase(activeTrip.tripId)
    }

    private suspend fun handleNavigation(trip: ActiveTrip) {
        when {
            // Same condition as the pending-branch guard; when it holds, the cancel-reasons event
            // takes priority over any tripState handling.
            isMultiStopsTripUseCase.isMultiStops() && hasPendingMultiStopCancelReasonsUseCase.isPartiallyFinished() ->
                mainViewStateHolder.sendEvent(TripEvent.ShowCancelReasons)

            else -> {
                // Each of the three listed states ends by sending StopRefreshActiveTrip after its
                // follow-up work; any other state falls back to handling by trip status.
                when (trip.tripState) {
                    TripState.TRIP_FINISHED_UNTIPPED -> {
                        openTipDriverUseCase.observeTipConfig()
                        mainViewStateHolder.sendEvent(TripEvent.StopRefreshActiveTrip)
                    }

                    TripState.TRIP_FINISHED_RIDER_UNRATED -> {
                        handlePaymentOnFinishedTripUnrated()
                        mainViewStateHolder.sendEvent(TripEvent.StopRefreshActiveTrip)
                    }

                    TripState.TRIP_DRIVER_COMING_RIDER_CANCELED_UNFILLED_REASON -> {
                        mainViewStateHolder.sendEvent(TripEvent.ShowCancelReasons)
                        mainViewStateHolder.sendEvent(TripEvent.StopRefreshActiveTrip)
                    }

                    else -> handleTripStatusUseCase.handleTripStatus(trip.status)
                }
            }
        }
    }

    private fun ActiveTrip.notifyDriverArrived() {
        if (this.status != TripStatus.DRIVER_ARRIVED) return
        // The prompt is shown only for a DRIVER_ARRIVED trip with a positive waitingTime; a
        // waitingTime of 0 sends nothing.
        if (this.serviceInfo.waitingTime > 0) mainViewStateHolder.sendEvent(TripEvent.ShowWaitingTime)
    }
}
