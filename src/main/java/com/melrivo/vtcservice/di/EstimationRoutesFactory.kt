/*
 * Koin factory for HasTripErrorUseCase, built around the trip estimation params reader taken from
 * the shared vtc_scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.HasTripErrorUseCase

internal object EstimationRoutesFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HasTripErrorUseCase> {
    /**
     * Being registered as scoped, this runs once per vtc_scope lifetime. After closeVtcScope and a
     * fresh createVtcScope, it runs again and builds a new instance.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): HasTripErrorUseCase =
        HasTripErrorUseCase(
            getTripEstimationParamsUseCase = createVtcChildScope(scope).get(
                GetTripEstimationParamsUseCase::class,
                null,
                null,
            ),
        )
}
