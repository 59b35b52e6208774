/*
 * Koin definition function that builds an AddRiderContactUseCase, resolving its contactRepository
 * from the scope it is called with; the supplied parameters are ignored.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.addRider.AddRiderContactUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddRiderUseCaseDefinition :
    Function2<Scope, ParametersHolder, AddRiderContactUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AddRiderContactUseCase {
        return AddRiderContactUseCase(
            contactRepository = scope.get(),
        )
    }
}
