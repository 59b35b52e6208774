/*
 * Koin definition function producing an AddRiderDispatchUseCase whose preferenceRepository is
 * resolved from the invoking scope; no injection parameters are consumed when it is called.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.addRider.AddRiderDispatchUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddRiderDispatchDefinition :
    Function2<Scope, ParametersHolder, AddRiderDispatchUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AddRiderDispatchUseCase {
        return AddRiderDispatchUseCase(
            preferenceRepository = scope.get(),
        )
    }

}
