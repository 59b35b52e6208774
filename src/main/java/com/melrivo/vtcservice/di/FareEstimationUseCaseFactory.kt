/*
 * Builds a FareEstimationUseCase on top of the EstimationRepository resolved from the calling
 * scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.EstimationRepository
import com.melrivo.vtcservice.domain.usecases.estimation.FareEstimationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FareEstimationUseCaseFactory : (Scope, ParametersHolder) -> FareEstimationUseCase {
    /**
     * The lookup matches on type only, with no qualifier, and shares its definition with
     * EstimationRouteUseCaseFactory.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FareEstimationUseCase =
        FareEstimationUseCase(repository = scope.get<EstimationRepository>())
}
