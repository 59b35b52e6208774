/*
 * Supplies Koin with a GetPlaceDetailsUseCase, resolving its single constructor dependency from
 * the passed scope by the declared parameter type.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetPlaceDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PickUpDestinationFetchUseCaseFactory :
    Function2<Scope, ParametersHolder, GetPlaceDetailsUseCase> {
    override fun invoke(scope: Scope, function: ParametersHolder): GetPlaceDetailsUseCase =
        GetPlaceDetailsUseCase(scope.get())
}
