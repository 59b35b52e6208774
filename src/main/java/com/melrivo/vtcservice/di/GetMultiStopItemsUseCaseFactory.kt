/*
 * Builds a GetMultiStopItemsUseCase for Koin around the MultiStopItemsStateHolder taken from the
 * calling scope.
 */
package com.melrivo.vtcservice.di

import org.koin.core.parameter.ParametersHolder

import com.melrivo.vtcservice.domain.stateholder.MultiStopItemsStateHolder
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetMultiStopItemsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object GetMultiStopItemsUseCaseFactory : Lambda<GetMultiStopItemsUseCase>(2),
    Function2<Scope, ParametersHolder, GetMultiStopItemsUseCase> {
    /**
     * The holder is read straight from the scope, not via createVtcChildScope, using its
     * unqualified definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetMultiStopItemsUseCase =
        GetMultiStopItemsUseCase(scope.get<MultiStopItemsStateHolder>(
            MultiStopItemsStateHolder::class, null, null))
}
