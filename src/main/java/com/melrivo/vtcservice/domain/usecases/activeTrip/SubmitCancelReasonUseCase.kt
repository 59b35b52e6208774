/*
 * Sends the chosen cancel reason for the current trip and, once the submission succeeds, decides
 * what happens next. The returned flow carries the result through handleUserVisibleErrors, and an
 * onEach step acts only on Success. When isAccepted() is true or isStarted() is false, it runs
 * pending-rating payment handling, a tip prompt or the main screen, in that priority. Otherwise it
 * reports the trip as FINISHED.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.ext.handleUserVisibleErrors
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.Review
import com.melrivo.vtcservice.domain.repository.TripRepository
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.ShowMainScreenUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.TipAfterRatingUseCase
import com.melrivo.vtcservice.domain.usecases.payment.HandleTripCompletionPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.rating.IsRatingPendingUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.HasUntippedTripUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class SubmitCancelReasonUseCase(
    private val cancelRepository: TripRepository,
    private val reportAppErrorUseCase: ReportAppErrorUseCase,
    private val getTripIdUseCase: ResolveActiveTripIdUseCase,
    private val handleTripStatusUseCase: HandleActiveTripStatusUseCase,
    private val showMainScreenUseCase: ShowMainScreenUseCase,
    private val hasPendingTipUseCase: HasUntippedTripUseCase,
    private val openTipDriverUseCase: TipAfterRatingUseCase,
    private val hasPendingTripRatingUseCase: IsRatingPendingUseCase,
    private val isActiveTripCanceledFromAcceptedStatusUseCase: IsTripAcceptedUseCase,
    private val isInActiveTripUseCase: IsTripStartedUseCase,
    private val handlePaymentOnFinishedTripUnrated: HandleTripCompletionPaymentUseCase,
) {
    operator fun invoke(
        reasonID: String,
        comment: String?,
    ): Flow<DataState<Unit>> {
        // A null comment is sent as an empty string.
        val review =
            Review(
                reasonID = reasonID,
                comment = comment ?: "",
            )
        // The trip id is resolved when invoke is called, with an empty string as fallback. The
        // checks below read state only when a Success arrives during collection.
        return cancelRepository.submitCancelReason(tripId = getTripIdUseCase.getTripId() ?: "", review)
            .handleUserVisibleErrors(reportAppErrorUseCase)
            .onEach { dataState ->
                if (dataState is DataState.Success) {
                    // Loading and error states pass downstream unchanged and trigger no
                    // navigation.
                    when {
                        // canceled from accepted status or not in an active trip
                        isActiveTripCanceledFromAcceptedStatusUseCase.isAccepted() || !isInActiveTripUseCase.isStarted() -> {
                            when {
                                // A pending rating takes priority over an untipped trip: when both
                                // hold, only the payment handling runs.
                                hasPendingTripRatingUseCase.isRatingPending() -> {
                                    handlePaymentOnFinishedTripUnrated()
                                }
                                hasPendingTipUseCase.hasUntippedFinishedTrip() -> {
                                    openTipDriverUseCase.observeTipConfig()
                                }
                                else -> showMainScreenUseCase()
                            }
                        }
                        else -> {
                            // Reached only when isAccepted() is false and isStarted() is true.
                            handleTripStatusUseCase.handleTripStatus(TripStatus.FINISHED)
                        }
                    }
                }
            }
    }
}
