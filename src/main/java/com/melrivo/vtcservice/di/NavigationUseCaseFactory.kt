/*
 * Koin factory for OpenPickupDestinationUseCase, which receives the MainViewStateHolder resolved
 * from the invoking scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.usecases.navigation.OpenPickupDestinationUseCase

internal object NavigationUseCaseFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, OpenPickupDestinationUseCase> {
    /**
     * The holder is requested by class with no qualifier and no parameters. If no definition is
     * reachable from this scope, Koin throws and the use case is not built.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): OpenPickupDestinationUseCase =
        OpenPickupDestinationUseCase(
            mainViewStateHolder = scope.get(
                MainViewStateHolder::class,
                null,
                null,
            ),
        )
}
