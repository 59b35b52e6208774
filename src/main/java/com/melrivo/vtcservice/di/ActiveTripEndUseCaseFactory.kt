/*
 * Supplies Koin with a GetDriverRatingUseCase built from one dependency, which scope.get()
 * resolves by the type the constructor expects.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.GetDriverRatingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActiveTripEndUseCaseFactory : Function2<Scope, ParametersHolder, GetDriverRatingUseCase> {
    override fun invoke(scope: Scope, function: ParametersHolder): GetDriverRatingUseCase =
        GetDriverRatingUseCase(scope.get())
}
