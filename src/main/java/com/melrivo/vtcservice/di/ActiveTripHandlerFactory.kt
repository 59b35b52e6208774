/*
 * Supplies GetTripModeStreamUseCase with the active-trip state holder and trip repository from the
 * given scope, and with the error-reporting, multi-stop and B2B use cases from vtcScope(s), passed
 * positionally in that order.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.repository.TripRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripModeStreamUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsMultiStopsTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripB2BUseCase
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase
import org.koin.core.parameter.ParametersHolder

object ActiveTripHandlerFactory : (org.koin.core.scope.Scope, ParametersHolder) -> GetTripModeStreamUseCase {
    /**
     * A new instance is built on every invocation; whether Koin reuses it depends on how the
     * definition is registered.
     */
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = GetTripModeStreamUseCase(
        s.get<ActiveTripStateHolder>(),
        s.get<TripRepository>(),
        vtcScope(s).get<ReportAppErrorUseCase>(),
        vtcScope(s).get<IsMultiStopsTripUseCase>(),
        vtcScope(s).get<IsTripB2BUseCase>(),
    )
}
