/*
 * Koin definition function that builds an AddRiderCountryUseCase, resolving its countryRepository
 * from the scope it is called with; the supplied parameters are ignored.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.addRider.AddRiderCountryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddRiderSubmitDefinition :
    Function2<Scope, ParametersHolder, AddRiderCountryUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AddRiderCountryUseCase {
        return AddRiderCountryUseCase(
            countryRepository = scope.get(),
        )
    }
}
