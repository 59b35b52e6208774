package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.location.WaitForLocationChangeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition function that builds a WaitForLocationChangeUseCase, resolving its
 * uiEventsProcessor by type from the invoking scope; the ParametersHolder is not read.
 */
object LocationUseCaseDefinition :
    Function2<Scope, ParametersHolder, WaitForLocationChangeUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): WaitForLocationChangeUseCase {
        return WaitForLocationChangeUseCase(
            uiEventsProcessor = scope.get(),
        )
    }
}
