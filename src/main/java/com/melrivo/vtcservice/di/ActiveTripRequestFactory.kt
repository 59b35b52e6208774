/*
 * Koin factory for IsTripB2BUseCase. Its two dependencies come from different lookups: one from
 * the invoking scope and one from the shared vtc_scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripB2BUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase

internal object ActiveTripRequestFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, IsTripB2BUseCase> {
    /**
     * createVtcChildScope returns the scope with id vtc_scope, creating it if absent. The
     * estimation-params use case therefore comes from there even when the caller's scope differs.
     * A missing definition makes Koin throw.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): IsTripB2BUseCase =
        IsTripB2BUseCase(
            getTripSessionActiveTripUseCase = scope.get(),
            getTripEstimationParamsUseCase = createVtcChildScope(scope).get(
                GetTripEstimationParamsUseCase::class,
                null,
                null,
            ),
        )
}
