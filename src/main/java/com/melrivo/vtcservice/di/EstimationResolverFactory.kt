/*
 * Builds GetServiceTypeByIdUseCase on top of GetTripEstimationUseCase taken from the shared
 * vtc_scope. EstimationBundleFactory in turn fetches the result from that scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.GetServiceTypeByIdUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationUseCase

internal object EstimationResolverFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, GetServiceTypeByIdUseCase> {
    /**
     * Koin throws if vtc_scope has no definition for GetTripEstimationUseCase. That definition
     * must be registered there before this runs.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): GetServiceTypeByIdUseCase =
        GetServiceTypeByIdUseCase(
            getTripEstimationUseCase = createVtcChildScope(scope).get(
                GetTripEstimationUseCase::class,
                null,
                null,
            ),
        )
}
