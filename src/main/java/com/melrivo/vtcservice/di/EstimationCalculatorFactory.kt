/*
 * Builds a GetSelectedServiceUseCase for Koin. Each of its two use-case dependencies is fetched
 * through its own createVtcChildScope() call rather than one shared call, and the ParametersHolder
 * is not read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for GetSelectedServiceUseCase.
 */
object EstimationCalculatorFactory : Function2<Scope, ParametersHolder, GetSelectedServiceUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetSelectedServiceUseCase = GetSelectedServiceUseCase(
        getTripEstimationUseCase = scope.createVtcChildScope().get(),
        getTripEstimationParamsUseCase = scope.createVtcChildScope().get()
    )
}
