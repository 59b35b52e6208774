/*
 * Reacts to a trip status change in three steps. It records the status in ActiveTripStateHolder,
 * runs the navigation, chat and event steps for that status, then hands the same status to the
 * payment handler. The payment step runs for every status, including those that fall to the else
 * branch.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.android.chat.MelrivoChat
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.TripEvent
import com.melrivo.vtcservice.domain.usecases.estimation.HasTripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenRequestTripUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.RefreshTripStateUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.ShowMainScreenUseCase
import com.melrivo.vtcservice.domain.usecases.payment.HandleTripStatusPaymentUseCase

class HandleActiveTripStatusUseCase(
    private val openTripDetailsScreenUseCase: RefreshTripStateUseCase,
    private val openRequestTripUseCase: OpenRequestTripUseCase,
    private val showMainScreenUseCase: ShowMainScreenUseCase,
    private val hasUserTripEstimationUseCase: HasTripEstimationUseCase,
    private val showNoDriverFoundScreenUseCase: ActiveTripDismissUseCase,
    private val melrivoChat: MelrivoChat,
    private val handlePaymentOnTripStatusChangedUseCase: HandleTripStatusPaymentUseCase,
    private val activeTripStateHolder: ActiveTripStateHolder,
    private val mainViewStateHolder: MainViewStateHolder,
) {
    fun handleTripStatus(tripStatus: TripStatus) {
        // The status is stored before branching, so the holder already has it when the steps below
        // run.
        activeTripStateHolder.updateTripStatus(tripStatus)
        when (tripStatus) {
            TripStatus.NO_DRIVER_AVAILABLE -> {
                // With an estimation the rider returns to the request screen, otherwise to the
                // main screen; the dismiss use case runs afterwards in both cases.
                if (hasUserTripEstimationUseCase.hasTripEstimation()) {
                    openRequestTripUseCase()
                } else {
                    showMainScreenUseCase()
                }
                showNoDriverFoundScreenUseCase()
            }

            TripStatus.STARTED -> {
                melrivoChat.endChat()
                openTripDetailsScreenUseCase.refreshTripState()
            }

            TripStatus.ACCEPTED, TripStatus.DRIVER_ARRIVED -> openTripDetailsScreenUseCase.refreshTripState()

            TripStatus.RIDER_CANCELED -> {
                // If the state holder still holds a trip, the rider goes to the main screen; with
                // no trip, the request screen opens instead.
                if (activeTripStateHolder.trip != null) {
                    showMainScreenUseCase()
                } else {
                    openRequestTripUseCase()
                }
            }

            TripStatus.DRIVER_COMING_RIDER_CANCELED, TripStatus.RIDER_PARTIALY_FINISHED -> {
                // The cancel reasons event is sent before navigating, whichever screen is chosen.
                mainViewStateHolder.sendEvent(TripEvent.ShowCancelReasons)
                if (activeTripStateHolder.trip != null) {
                    showMainScreenUseCase()
                } else {
                    openRequestTripUseCase()
                }
            }

            TripStatus.DRIVER_COMING_CANCELED, TripStatus.DRIVER_PARTIALY_FINISHED -> {
                melrivoChat.endChat()
                // Navigation to the main screen happens before the DriverCanceledTrip event is
                // sent.
                showMainScreenUseCase()
                mainViewStateHolder.sendEvent(TripEvent.DriverCanceledTrip)
            }
            else -> Unit
        }
        handlePaymentOnTripStatusChangedUseCase(tripStatus)
    }
}
