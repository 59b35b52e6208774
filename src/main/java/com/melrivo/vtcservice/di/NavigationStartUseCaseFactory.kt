/*
 * Supplies Koin with a RouteUpdateUseCase, taking its single dependency from the passed scope by
 * the type the constructor declares.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.navigation.RouteUpdateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NavigationStartUseCaseFactory :
    Function2<Scope, ParametersHolder, RouteUpdateUseCase> {
    override fun invoke(scope: Scope, function: ParametersHolder): RouteUpdateUseCase =
        RouteUpdateUseCase(
            scope.get()
        )
}
