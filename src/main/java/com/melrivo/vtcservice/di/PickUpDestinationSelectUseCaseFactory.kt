/*
 * Supplies Koin with an ObserveMultiStopsUseCase whose single constructor dependency is resolved
 * from the passed scope by the type the parameter declares.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.pickUpDestination.ObserveMultiStopsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PickUpDestinationSelectUseCaseFactory :
    Function2<Scope, ParametersHolder, ObserveMultiStopsUseCase> {
    override fun invoke(
        scope: Scope,
        function: ParametersHolder
    ): ObserveMultiStopsUseCase = ObserveMultiStopsUseCase(scope.get())
}
