/*
 * Builds a GetSelectedServiceTypeUseCase for Koin. GetSelectedServiceUseCase and
 * GetTripEstimationParamsUseCase are each resolved through a separate createVtcChildScope() call,
 * not from the scope passed in, and the ParametersHolder is not read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceTypeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for GetSelectedServiceTypeUseCase.
 */
object EstimationUseCaseFactory3 : Function2<Scope, ParametersHolder, GetSelectedServiceTypeUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetSelectedServiceTypeUseCase = GetSelectedServiceTypeUseCase(
        getSelectedServiceUseCase = scope.createVtcChildScope().get(),
        getTripEstimationParamsUseCase = scope.createVtcChildScope().get(),
    )
}
