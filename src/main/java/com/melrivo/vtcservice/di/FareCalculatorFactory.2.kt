package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for SetTripEstimationParamsUseCase.
 */
object FareCalculatorFactory : Function2<Scope, ParametersHolder, SetTripEstimationParamsUseCase> {
    /**
     * Resolves the estimation holder from the passed scope, the same lookup the estimation getters
     * use.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): SetTripEstimationParamsUseCase = SetTripEstimationParamsUseCase(
        estimationHolder = scope.get()
    )
}
