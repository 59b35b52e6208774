/*
 * Builds a HandleBackNavigationEventUseCase for Koin from seven dependencies. The click handler,
 * both analytics processors and the main view state holder come straight from the given scope,
 * while each of the three screen-opening use cases is resolved through its own
 * createVtcChildScope() call.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.navigation.HandleBackNavigationEventUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for HandleBackNavigationEventUseCase.
 */
object NavigationFactory : Function2<Scope, ParametersHolder, HandleBackNavigationEventUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): HandleBackNavigationEventUseCase = HandleBackNavigationEventUseCase(
        clickHandler = scope.get(),
        analyticsProcessor = scope.get(),
        mainAnalyticsProcessor = scope.get(),
        mainViewStateHolder = scope.get(),
        openPickupDestinationUseCase = scope.createVtcChildScope().get(),
        showMainScreenUseCase = scope.createVtcChildScope().get(),
        openRequestTripUseCase = scope.createVtcChildScope().get(),
    )
}
