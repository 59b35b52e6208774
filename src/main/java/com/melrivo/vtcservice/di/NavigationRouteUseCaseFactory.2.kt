package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.navigation.OpenRequestTripUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [OpenRequestTripUseCase].
 */
internal object NavigationRouteUseCaseFactory : Function2<Scope, ParametersHolder, OpenRequestTripUseCase> {
    /**
     * The main view state holder is inferred from the constructor parameter type and taken from
     * this scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OpenRequestTripUseCase {
        return OpenRequestTripUseCase(
            mainViewStateHolder = scope.get(),
        )
    }
}
