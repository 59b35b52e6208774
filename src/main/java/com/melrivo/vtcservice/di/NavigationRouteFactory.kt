/*
 * Builds ShowMainScreenUseCase around the MainViewStateHolder visible from the invoking scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.usecases.navigation.ShowMainScreenUseCase

internal object NavigationRouteFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ShowMainScreenUseCase> {
    /**
     * NavigationUseCaseFactory and PaymentWrapperFactory make the same unqualified
     * MainViewStateHolder lookup. Whether all three use cases share one holder depends on how that
     * type is defined.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): ShowMainScreenUseCase =
        ShowMainScreenUseCase(
            mainViewStateHolder = scope.get(
                MainViewStateHolder::class,
                null,
                null
            ),
        )
}
