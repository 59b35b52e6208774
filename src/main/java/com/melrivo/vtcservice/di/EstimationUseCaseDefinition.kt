/*
 * Koin definition function that builds a GetEstimatedDistanceUseCase around a
 * GetTripEstimationParamsUseCase; the supplied parameters are ignored.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.GetEstimatedDistanceUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EstimationUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetEstimatedDistanceUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): GetEstimatedDistanceUseCase {
        // This dependency comes from the scope returned by createVtcChildScope rather than from
        // the given scope, and the explicit type argument is needed because useCase has no
        // declared type.
        val useCase = scope.createVtcChildScope().get<GetTripEstimationParamsUseCase>()
        return GetEstimatedDistanceUseCase(
            getTripEstimationParamsUseCase = useCase,
        )
    }
}
