/*
 * Koin definition function producing an ActiveTripFareUseCase; its activeTripStateHolder is looked
 * up by type in the given scope, and the ParametersHolder goes unused.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripFareUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActiveTripUseCaseDefinition :
    Function2<Scope, ParametersHolder, ActiveTripFareUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ActiveTripFareUseCase {
        return ActiveTripFareUseCase(
            activeTripStateHolder = scope.get(),
        )
    }
}
