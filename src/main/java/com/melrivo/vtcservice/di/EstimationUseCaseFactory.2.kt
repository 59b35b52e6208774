package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.DeactivateCouponUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceTypeUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.HandleCouponErrorsUseCase

/**
 * Builds HandleCouponErrorsUseCase. The three createVtcChildScope calls all return the one shared
 * vtc_scope, creating it if it is not open, not three separate scopes.
 */
internal object EstimationUseCaseFactory :
    kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HandleCouponErrorsUseCase> {
    /**
     * None of these three use cases has a scoped entry in this module, so Koin must find them
     * through vtc_scope or throw.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): HandleCouponErrorsUseCase =
        HandleCouponErrorsUseCase(
            getTripEstimationParamsUseCase = createVtcChildScope(scope).get(
                GetTripEstimationParamsUseCase::class,
                null,
                null,
            ),
            getSelectedServiceTypeUseCase = createVtcChildScope(scope).get(
                GetSelectedServiceTypeUseCase::class,
                null,
                null,
            ),
            deactivateCouponUseCase = createVtcChildScope(scope).get(
                DeactivateCouponUseCase::class,
                null,
                null,
            ),
        )
}
