package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationStateFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [GetTripEstimationStateFlowUseCase].
 */
internal object EstimationUseCaseFactory2 : Function2<Scope, ParametersHolder, GetTripEstimationStateFlowUseCase> {
    /**
     * The holder is taken straight from the calling scope, so that scope must be able to supply
     * the estimation holder.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetTripEstimationStateFlowUseCase {
        return GetTripEstimationStateFlowUseCase(
            tripEstimationStateHolder = scope.get(),
        )
    }
}
