/*
 * Supplies Koin with an InitializeTripEstimationParamsUseCase built from seven dependencies.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.InitializeTripEstimationParamsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EstimationFetchUseCaseFactory :
    Function2<Scope, ParametersHolder, InitializeTripEstimationParamsUseCase> {
    /**
     * The arguments are positional, so their order must follow the constructor. The first, second,
     * fourth and seventh each come from their own createVtcChildScope() call, and the rest come
     * straight from scope.
     */
    override fun invoke(
        scope: Scope,
        function: ParametersHolder
    ): InitializeTripEstimationParamsUseCase = InitializeTripEstimationParamsUseCase(
        scope.createVtcChildScope().get(),
        scope.createVtcChildScope().get(),
        scope.get(),
        scope.createVtcChildScope().get(),
        scope.get(),
        scope.get(),
        scope.createVtcChildScope().get()
    )
}
