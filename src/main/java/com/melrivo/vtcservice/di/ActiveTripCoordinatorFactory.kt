/*
 * Builds a CancelTripUseCase from nine collaborators that are looked up each time the factory
 * runs. The three repositories and the accepted and no-trip-or-pending checks come straight from
 * the passed Koin scope. The B2B, error-reporting, active-trip-id and multi-stop use cases come
 * through vtcScope(s).
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.DriverRepository
import com.melrivo.vtcservice.domain.repository.TripHistoryRepository
import com.melrivo.vtcservice.domain.repository.TripRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.CancelTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsMultiStopsTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsNoTripOrPendingUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripAcceptedUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripB2BUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase
import org.koin.core.parameter.ParametersHolder

/**
 * The function type matches Koin's definition shape, taking the requesting scope and its
 * parameters and returning an instance, so this object can serve as the definition for
 * CancelTripUseCase.
 */
object ActiveTripCoordinatorFactory : (org.koin.core.scope.Scope, ParametersHolder) -> CancelTripUseCase {
    /**
     * Each get throws when Koin has no definition for the requested type, so one missing binding
     * stops creation before the constructor is reached.
     */
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder): CancelTripUseCase {
        // Dependencies are resolved in this order, which differs from the constructor's parameter order.
        val tripRepository = s.get<TripRepository>()
        val tripHistoryRepository = s.get<TripHistoryRepository>()
        val driverRepository = s.get<DriverRepository>()
        // vtcScope(s) is evaluated again for each of the four lookups below rather than being held
        // in a local.
        val isTripB2BUseCase = vtcScope(s).get<IsTripB2BUseCase>()
        val reportAppErrorUseCase = vtcScope(s).get<ReportAppErrorUseCase>()
        val resolveActiveTripIdUseCase = vtcScope(s).get<ResolveActiveTripIdUseCase>()
        val isMultiStopsTripUseCase = vtcScope(s).get<IsMultiStopsTripUseCase>()
        val isTripAcceptedUseCase = s.get<IsTripAcceptedUseCase>()
        val isNoTripOrPendingUseCase = s.get<IsNoTripOrPendingUseCase>()
        // The arguments are positional, so reportAppErrorUseCase must stay ahead of
        // isTripB2BUseCase here even though it is resolved after it.
        return CancelTripUseCase(
            tripRepository,
            tripHistoryRepository,
            driverRepository,
            reportAppErrorUseCase,
            isTripB2BUseCase,
            resolveActiveTripIdUseCase,
            isMultiStopsTripUseCase,
            isTripAcceptedUseCase,
            isNoTripOrPendingUseCase,
        )
    }
}
