/*
 * Koin definition function building an AddRiderRequestHandler; its addRiderRequestUseCase and
 * userRepository are both looked up by type in the invoking scope, and the ParametersHolder is not
 * read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.addRider.AddRiderRequestHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddRiderRequestDefinition :
    Function2<Scope, ParametersHolder, AddRiderRequestHandler> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AddRiderRequestHandler {
        return AddRiderRequestHandler(
            addRiderRequestUseCase = scope.get(),
            userRepository = scope.get(),
        )
    }
}
