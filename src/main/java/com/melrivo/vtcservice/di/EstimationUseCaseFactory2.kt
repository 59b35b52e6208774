/*
 * Holds two Koin factories for estimation use cases. UpdateTripEstimationFromActiveTripUseCase is
 * assembled from a setter and a getter use case, each taken from the scope that
 * createVtcChildScope() returns. GetTripEstimationStateFlowUseCase takes its state holder straight
 * from the requesting scope. Neither factory reads its ParametersHolder.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationStateFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.UpdateTripEstimationFromActiveTripUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EstimationUseCaseFactory2 : Function2<Scope, ParametersHolder, UpdateTripEstimationFromActiveTripUseCase> {

    /**
     * The setter and getter use cases are each resolved through their own createVtcChildScope()
     * call rather than from scope itself. The setter is resolved first.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): UpdateTripEstimationFromActiveTripUseCase =
        UpdateTripEstimationFromActiveTripUseCase(
            updateTripEstimationParamsUseCase = scope.createVtcChildScope().get(SetTripEstimationParamsUseCase::class, null, null),
            getTripEstimationParamsUseCase = scope.createVtcChildScope().get(GetTripEstimationParamsUseCase::class, null, null),
        )
}

/**
 * Factory for [GetTripEstimationStateFlowUseCase].
 */
internal object GetTripEstimationStateFlowUseCaseFactory : Function2<Scope, ParametersHolder, GetTripEstimationStateFlowUseCase> {
    /**
     * The holder type is inferred from the constructor's tripEstimationStateHolder parameter, so
     * changing that parameter's type changes what Koin is asked for. Resolution throws if no
     * matching definition is reachable from scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetTripEstimationStateFlowUseCase {
        return GetTripEstimationStateFlowUseCase(
            tripEstimationStateHolder = scope.get(),
        )
    }
}
