/*
 * Fetches the cancel reasons that fit the held trip, keyed by its country, stop layout and
 * category. Failures go through the shared error reporter.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.ext.handleUserVisibleErrors
import com.melrivo.vtcservice.domain.model.CancelReason2
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.repository.TripRepository
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase
import kotlinx.coroutines.flow.Flow

class GetTripModeStreamUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder,
    private val cancelRepository: TripRepository,
    private val reportErrorUseCase: ReportAppErrorUseCase,
    private val isMultiStopsTripUseCase: IsMultiStopsTripUseCase,
    private val isTripB2BUseCase: IsTripB2BUseCase,
) {
    /**
     * Gives the tripCategory value: "B2B" when isB2B() is true, otherwise "B2C".
     */
    fun getTripMode() = if (isTripB2BUseCase.isB2B()) "B2B" else "B2C"

    /**
     * Not declared operator, so callers must call invoke by name. The trip type is "MULTISTOPS"
     * when isMultiStops() is true and "CLASSIC" otherwise.
     */
    fun invoke(): Flow<DataState<CancelReason2>> {
        val tripType =
            if (isMultiStopsTripUseCase.isMultiStops()) {
                "MULTISTOPS"
            } else {
                "CLASSIC"
            }
        // With no held trip, the country is sent as an empty string.
        return cancelRepository.fetchCancelReasons(
            country = activeTripStateHolder.trip?.country.orEmpty(),
            tripType = tripType,
            tripCategory = getTripMode(),
        ).handleUserVisibleErrors(reportErrorUseCase)
    }
}
