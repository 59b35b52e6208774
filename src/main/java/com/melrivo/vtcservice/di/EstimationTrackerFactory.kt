/*
 * Builds a GetTripEstimationResultFlowUseCase for Koin, taking its tripEstimationStateHolder
 * directly from the given scope rather than a child scope; the ParametersHolder passed in is not
 * read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationResultFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for GetTripEstimationResultFlowUseCase.
 */
object EstimationTrackerFactory : Function2<Scope, ParametersHolder, GetTripEstimationResultFlowUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetTripEstimationResultFlowUseCase = GetTripEstimationResultFlowUseCase(
        tripEstimationStateHolder = scope.get(),
    )
}
