/*
 * Builds an EstimationRouteUseCase, passing the EstimationRepository found in the calling scope as
 * its repository.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.EstimationRepository
import com.melrivo.vtcservice.domain.usecases.estimation.EstimationRouteUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EstimationRouteUseCaseFactory : (Scope, ParametersHolder) -> EstimationRouteUseCase {
    /**
     * FareEstimationUseCaseFactory resolves the same EstimationRepository type, so both use cases
     * depend on one definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EstimationRouteUseCase =
        EstimationRouteUseCase(repository = scope.get<EstimationRepository>())
}
