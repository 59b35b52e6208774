/*
 * Supplies Koin with a GetDriverPhoneNumberUseCase, looking up its one dependency in the passed
 * scope by the type of the constructor parameter.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.GetDriverPhoneNumberUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActiveTripUpdateUseCaseFactory2 :
    Function2<Scope, ParametersHolder, GetDriverPhoneNumberUseCase> {
    override fun invoke(scope: Scope, function: ParametersHolder): GetDriverPhoneNumberUseCase =
        GetDriverPhoneNumberUseCase(scope.get())
}
