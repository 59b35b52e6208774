/*
 * Builds a GetTripEstimationParamsUseCase for Koin from the tripEstimationStateHolder resolved
 * directly in the given scope; if that scope cannot provide a holder, Koin's get() throws when
 * this use case is requested.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for GetTripEstimationParamsUseCase.
 * Uses TripEstimationHolder from the scope.
 */
object EstimationRepositoryFactory :
    Function2<Scope, ParametersHolder, GetTripEstimationParamsUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetTripEstimationParamsUseCase = GetTripEstimationParamsUseCase(
        tripEstimationStateHolder = scope.get(),
    )
}
