/*
 * Koin definition function that builds a GetDriverLastNameUseCase, resolving its
 * activeTripStateHolder by type from the scope it is invoked with; the ParametersHolder is not
 * read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.GetDriverLastNameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActiveTripCancelDefinition :
    Function2<Scope, ParametersHolder, GetDriverLastNameUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetDriverLastNameUseCase {
        return GetDriverLastNameUseCase(
            activeTripStateHolder = scope.get(),
        )
    }
}
