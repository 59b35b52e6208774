/*
 * Koin factory for IsTripCategoryB2BUseCase. Its one dependency, the trip estimation params
 * reader, comes from the shared vtc_scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.IsTripCategoryB2BUseCase

internal object EstimationQuotaFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, IsTripCategoryB2BUseCase> {
    /**
     * The lookup goes through createVtcChildScope, so it reaches vtc_scope by id whatever scope
     * invoked this factory.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): IsTripCategoryB2BUseCase =
        IsTripCategoryB2BUseCase(
            getTripEstimationParamsUseCase = createVtcChildScope(scope).get(
                GetTripEstimationParamsUseCase::class,
                null,
                null,
            ),
        )
}
