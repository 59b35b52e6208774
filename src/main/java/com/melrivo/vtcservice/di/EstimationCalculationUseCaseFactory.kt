/*
 * Builds a HasTripEstimationUseCase whose only dependency, the trip estimation state holder, is
 * resolved from the Koin scope passed in; injection parameters are ignored.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.HasTripEstimationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [HasTripEstimationUseCase].
 */
internal object EstimationCalculationUseCaseFactory : Function2<Scope, ParametersHolder, HasTripEstimationUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HasTripEstimationUseCase {
        return HasTripEstimationUseCase(
            tripEstimationStateHolder = scope.get(),
        )
    }
}
