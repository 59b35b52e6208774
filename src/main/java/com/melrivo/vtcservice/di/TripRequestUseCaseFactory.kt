/*
 * Builds a TripRequestUseCase from thirteen dependencies. Seven are resolved in the calling scope:
 * the session and service repositories, analytics, debug state, the active payment method, error
 * messages and the final fare estimate. Six come from scopes returned by createVtcChildScope():
 * fare calculation, payment selection, bonus, the estimation snapshot (passed as
 * snapshotRepository), breakdown recalculation and the tracked trip. Arguments are evaluated in
 * the order written, so a failing lookup stops construction before any later dependency is
 * requested.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.AuthSessionRepository
import com.melrivo.vtcservice.domain.DebugStateProvider
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.repository.VtcServiceRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.SetTrackedTripUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.ApplyBonusUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.CalculateFareUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.EstimateFinalFareUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.EstimationSnapshotUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.RecalculateFareBreakdownUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetActivePaymentMethodUseCase
import com.melrivo.vtcservice.domain.usecases.payment.SelectPaymentMethodUseCase
import com.melrivo.vtcservice.domain.usecases.tripRequest.TripRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has the shape of a Koin definition block, so the object can be passed where one is expected.
 */
internal object TripRequestUseCaseFactory : (Scope, ParametersHolder) -> TripRequestUseCase {
    /**
     * Each call makes six separate createVtcChildScope() calls. The untyped get() for
     * getErrorMessage infers its type from that parameter and resolves it in the calling scope,
     * unlike RatingUseCaseFactory, which resolves GetErrorMessageUseCase through a child scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TripRequestUseCase =
        TripRequestUseCase(
            authSessionRepository = scope.get<AuthSessionRepository>(),
            vtcServiceRepository = scope.get<VtcServiceRepository>(),
            analytics = scope.get<AnalyticsProcessor>(),
            getDebugState = scope.get<DebugStateProvider>(),
            calculateFare = scope.createVtcChildScope().get<CalculateFareUseCase>(),
            selectPaymentMethod = scope.createVtcChildScope().get<SelectPaymentMethodUseCase>(),
            getActivePaymentMethod = scope.get<GetActivePaymentMethodUseCase>(),
            applyBonus = scope.createVtcChildScope().get<ApplyBonusUseCase>(),
            snapshotRepository = scope.createVtcChildScope().get<EstimationSnapshotUseCase>(),
            getErrorMessage = scope.get(),
            estimateFinalFare = scope.get<EstimateFinalFareUseCase>(),
            recalculateFareBreakdown = scope.createVtcChildScope().get<RecalculateFareBreakdownUseCase>(),
            setTrackedTrip = scope.createVtcChildScope().get<SetTrackedTripUseCase>(),
        )
}
