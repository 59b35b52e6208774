/*
 * Builds an ActiveTripDismissUseCase from the main view state holder and analytics processor in
 * the given Koin scope; the ParametersHolder argument is not read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripDismissUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [ActiveTripDismissUseCase].
 */
internal object ActiveTripEventUseCaseFactory : Function2<Scope, ParametersHolder, ActiveTripDismissUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActiveTripDismissUseCase {
        return ActiveTripDismissUseCase(
            mainViewStateHolder = scope.get(),
            analyticsProcessor = scope.get(),
        )
    }
}
