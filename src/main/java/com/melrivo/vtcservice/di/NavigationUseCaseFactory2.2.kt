package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.navigation.OpenTripViewUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [OpenTripViewUseCase].
 */
internal object NavigationUseCaseFactory2 : Function2<Scope, ParametersHolder, OpenTripViewUseCase> {
    /**
     * Koin calls this for each resolution; the holder's type is inferred from the constructor
     * parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OpenTripViewUseCase {
        return OpenTripViewUseCase(
            mainViewStateHolder = scope.get(),
        )
    }
}
