/*
 * Supplies Koin with a GetDriverNameUseCase whose single constructor argument is resolved from the
 * given scope by its inferred type.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.GetDriverNameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActiveTripStartUseCaseFactory : Function2<Scope, ParametersHolder, GetDriverNameUseCase> {
    override fun invoke(scope: Scope, function: ParametersHolder): GetDriverNameUseCase =
        GetDriverNameUseCase(scope.get())
}
