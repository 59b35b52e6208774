/*
 * Picks the B2B or regular active-trip query from the repository based on the user's profile, and
 * wraps the result with user-visible error reporting.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.domain.ext.handleUserVisibleErrors
import com.melrivo.vtcservice.domain.model.ActiveTrip
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.repository.TripHistoryRepository
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase
import com.melrivo.vtcservice.domain.usecases.profile.IsUserProfileB2bUseCase
import kotlinx.coroutines.flow.Flow

class GetActiveTripUseCase(
    private val tripRepository: TripHistoryRepository,
    private val isUserProfileB2bUseCase: IsUserProfileB2bUseCase,
    private val reportAppErrorUseCase: ReportAppErrorUseCase,
) {
    suspend operator fun invoke(): Flow<DataState<ActiveTrip?>> {
        // The profile is checked once for each awaited call. A later profile change affects only
        // flows obtained after it.
        val isB2b = isUserProfileB2bUseCase()
        // Errors from either source go through handleUserVisibleErrors with the same reporter.
        return (if (isB2b) tripRepository.getActiveB2BTrip() else tripRepository.getActiveTrip())
            .handleUserVisibleErrors(reportAppErrorUseCase)
    }
}
