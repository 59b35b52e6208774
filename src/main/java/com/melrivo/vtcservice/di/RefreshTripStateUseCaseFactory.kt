package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.navigation.RefreshTripStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [RefreshTripStateUseCase].
 */
internal object RefreshTripStateUseCaseFactory : Function2<Scope, ParametersHolder, RefreshTripStateUseCase> {
    /**
     * Resolves the main view state holder from the calling scope; Koin throws if it has no
     * definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RefreshTripStateUseCase {
        return RefreshTripStateUseCase(
            mainViewStateHolder = scope.get(),
        )
    }
}
