/*
 * Builds an EstimationCalculatorUseCase from six dependencies. Five come from the scope passed to
 * invoke: pricing, analytics, network status, the active-trip check, and the
 * AuthSessionRepository, which is handed over under the name routeCacheRepository. Only
 * GetErrorMessageUseCase is taken from the scope that createVtcChildScope() returns.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.AuthSessionRepository
import com.melrivo.vtcservice.domain.NetworkStatusProvider
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.repository.PricingRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.CheckActiveTripUseCase
import com.melrivo.vtcservice.domain.usecases.error.GetErrorMessageUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.EstimationCalculatorUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has the (Scope, ParametersHolder) -> T shape, so the object can be passed wherever Koin expects
 * a definition block.
 */
internal object EstimationCalculatorUseCaseFactory : (Scope, ParametersHolder) -> EstimationCalculatorUseCase {
    // The sixth constructor parameter keeps its default value.
    override fun invoke(scope: Scope, parameters: ParametersHolder): EstimationCalculatorUseCase =
        EstimationCalculatorUseCase(
            pricingRepository = scope.get<PricingRepository>(),
            routeCacheRepository = scope.get<AuthSessionRepository>(),
            analytics = scope.get<AnalyticsProcessor>(),
            getErrorMessage = scope.createVtcChildScope().get<GetErrorMessageUseCase>(),
            getNetworkStatus = scope.get<NetworkStatusProvider>(),
            getActiveTrip = scope.get<CheckActiveTripUseCase>(),
        )
}
