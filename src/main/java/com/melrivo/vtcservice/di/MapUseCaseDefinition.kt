/*
 * Koin definition function producing an InitializeMapUseCase whose uiEventsProcessor is looked up
 * in the given scope, with the supplied parameters ignored.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.map.InitializeMapUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MapUseCaseDefinition : Function2<Scope, ParametersHolder, InitializeMapUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): InitializeMapUseCase {
        return InitializeMapUseCase(
            uiEventsProcessor = scope.get(),
        )
    }
}
