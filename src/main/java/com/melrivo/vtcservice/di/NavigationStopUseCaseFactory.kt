/*
 * Supplies Koin with an OpenHomeUseCase whose one constructor dependency is resolved from the
 * passed scope by inferred type.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.navigation.OpenHomeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NavigationStopUseCaseFactory : Function2<Scope, ParametersHolder, OpenHomeUseCase> {
    override fun invoke(scope: Scope, function: ParametersHolder): OpenHomeUseCase =
        OpenHomeUseCase(scope.get())
}
