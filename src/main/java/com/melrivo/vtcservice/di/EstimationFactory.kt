/*
 * Supplies GetTripEstimationResultFlowUseCase by resolving a TripEstimationHolder from the given
 * scope. The reified get<TripEstimationHolder>() has the same effect as
 * get(TripEstimationHolder::class, null, null), and params is ignored.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.TripEstimationHolder
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationResultFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EstimationFactory : Function2<Scope, ParametersHolder, GetTripEstimationResultFlowUseCase> {

    override operator fun invoke(scope: Scope, params: ParametersHolder): GetTripEstimationResultFlowUseCase =
        GetTripEstimationResultFlowUseCase(scope.get<TripEstimationHolder>())
}
