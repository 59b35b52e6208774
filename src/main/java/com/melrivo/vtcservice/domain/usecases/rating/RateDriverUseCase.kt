/*
 * Sends the rating held in the rating state holder to the trip repository for the active trip,
 * then ends the rating session. While the request runs, each loading state calls decrementRating
 * and any other non-success state calls incrementRating on the holder. On success, the session
 * ends at once when the TIPPING_AT_RATING flag is on, or else after each value of the ignore-tip
 * flow. Ending it clears the active trip, resets the rating and shows the main screen. A missing
 * trip ID is reported as a non-fatal error instead.
 */
package com.melrivo.vtcservice.domain.usecases.rating

import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.FeatureFlagManager2
import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.RatingStateHolder
import com.melrivo.vtcservice.domain.ext.handleUserVisibleErrors
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.NonFatalCrashlyticsError
import com.melrivo.vtcservice.domain.model.RatingState
import com.melrivo.vtcservice.domain.repository.TripHistoryRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.ShowMainScreenUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.IgnoreTripTipUseCase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/** A use case for submitting the final rating. */
class RateDriverUseCase(
    private val tripRepository: TripHistoryRepository,
    private val activeTripStateHolder: ActiveTripStateHolder,
    private val getActiveTripIdUseCase: ActiveTripIdUseCase,
    private val reportAppErrorUseCase: ReportAppErrorUseCase,
    private val ratingStateHolder: RatingStateHolder,
    private val showMainScreenUseCase: ShowMainScreenUseCase,
    private val ignoreTripTipUseCase: IgnoreTripTipUseCase
) {

    suspend operator fun invoke() {
        // Only a Specified rating is sent; any other state returns with no request and no report.
        val ratingState = ratingStateHolder.getRatingValue() as? RatingState.Specified ?: return
        val activeTripId = getActiveTripIdUseCase()
        if (activeTripId != null) {
            tripRepository
                .rateDriver(
                    tripID = activeTripId,
                    rating = ratingState.rating,
                    comment = ratingState.customComment,
                    predefinedComments = ratingState.selectedComments.map { it.localizedString }
                )
                .handleUserVisibleErrors(reportAppErrorUseCase)
                .onEach { when (it) {
                    is DataState.Loading -> ratingStateHolder.decrementRating()
                    is DataState.Success -> {
                        // Collecting the ignore-tip flow suspends here until that flow completes;
                        // RatingStateCollector calls finishRating for each value, including
                        // loading or error values.
                        if (FeatureFlagManager2.isEnabled(FeatureFlag.TIPPING_AT_RATING)) finishRating()
                        else ignoreTripTipUseCase.getTipTrip().collect(RatingStateCollector(this))
                    }
                    else -> ratingStateHolder.incrementRating()
                } }.collect()
        } else {
            reportAppErrorUseCase.reportAppError(
                appError = NonFatalCrashlyticsError(
                    message = "Trip ID is null on rateDriver call ${activeTripStateHolder.trip.toString()}",
                    exception = NullPointerException()
                ),
                false
            )
        }
    }

    /**
     * The active trip and the rating are cleared before the main screen is shown.
     */
    fun finishRating(){
        activeTripStateHolder.clear()
        ratingStateHolder.resetRating()
        showMainScreenUseCase()
    }
}
