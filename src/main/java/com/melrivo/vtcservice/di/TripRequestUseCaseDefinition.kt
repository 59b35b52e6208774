/*
 * Koin definition function that builds a GetTripBoostUseCase, resolving its activeTripStateHolder
 * by type from the invoking scope and ignoring the parameters.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.tripRequest.GetTripBoostUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TripRequestUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetTripBoostUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetTripBoostUseCase {
        return GetTripBoostUseCase(
            activeTripStateHolder = scope.get(),
        )
    }
}
