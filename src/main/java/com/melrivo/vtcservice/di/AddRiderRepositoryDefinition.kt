/*
 * Koin definition function that creates an AddRiderRequestUseCase with an authRepository resolved
 * from the given scope, ignoring the parameters holder.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.addRider.AddRiderRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddRiderRepositoryDefinition :
    Function2<Scope, ParametersHolder, AddRiderRequestUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AddRiderRequestUseCase {
        return AddRiderRequestUseCase(authRepository = scope.get())
    }
}
