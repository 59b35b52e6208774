/*
 * Builds a GetTripEstimationUseCase for Koin by resolving tripEstimationStateHolder straight from
 * the given scope, without any child scope; the ParametersHolder passed in is not read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for GetTripEstimationUseCase that resolves TripEstimationHolder from the scope.
 */
object EstimationSourceFactory : Function2<Scope, ParametersHolder, GetTripEstimationUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetTripEstimationUseCase = GetTripEstimationUseCase(
        tripEstimationStateHolder = scope.get(),
    )
}
