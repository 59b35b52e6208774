/*
 * Starts a trip estimation request and feeds its results into TripEstimationHolder. Each invoke
 * clears any active trip and builds a flow from the repository using the holder's current params.
 * It routes errors to the error reporter and launches collection in a private scope. The resulting
 * Job goes to the holder, replacing the previous one, so only the latest request keeps updating
 * the state.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.TripEstimationHolder
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.ext.handleErrors
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.repository.EstimationRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.ClearActiveTripUseCase
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext

class TripEstimationUseCase(
    private val tripEstimationRepository: EstimationRepository,
    private val activeTripStateHolder: ActiveTripStateHolder,
    private val analyticsProcessor: AnalyticsProcessor,
    private val reportAppErrorUseCase: ReportAppErrorUseCase,
    private val tripEstimationStateHolder: TripEstimationHolder,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val clearTripSessionUseCase: ClearActiveTripUseCase,
) {

    private val coroutineScope: CoroutineScope by lazy {
        object : CoroutineScope {
            /**
             * Each access combines the injected dispatcher, which defaults to Dispatchers.Main,
             * with a fresh SupervisorJob.
             */
            override val coroutineContext: CoroutineContext
                get() = coroutineDispatcher + SupervisorJob()
        }
    }

    operator fun invoke() {
        //clear previous active trip if it was there
        activeTripStateHolder.clear()

        tripEstimationStateHolder.replaceJob(
            tripEstimationRepository
                .getTripEstimation(tripEstimationStateHolder.tripEstimationParams)
                .handleErrors(reportAppErrorUseCase)
                .onEach {
                    // Only a successful estimation sends the analytics event and clears the trip
                    // session. Every state, successful or not, is still stored in the holder.
                    if (it is DataState.Success) {
                        analyticsProcessor.sendAnalyticEventTripEstimation()
                        clearTripSessionUseCase.clear()
                    }
                    tripEstimationStateHolder.setEstimationState(it)
                }
                .launchIn(coroutineScope)
        )
    }
}
