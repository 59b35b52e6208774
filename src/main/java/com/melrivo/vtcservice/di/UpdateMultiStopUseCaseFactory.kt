/*
 * Builds an UpdateMultiStopUseCase for Koin around the MultiStopItemsStateHolder taken from the
 * calling scope.
 */
package com.melrivo.vtcservice.di

import org.koin.core.parameter.ParametersHolder

import com.melrivo.vtcservice.domain.stateholder.MultiStopItemsStateHolder
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.UpdateMultiStopUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object UpdateMultiStopUseCaseFactory : Lambda<UpdateMultiStopUseCase>(2),
    Function2<Scope, ParametersHolder, UpdateMultiStopUseCase> {
    /**
     * The holder comes straight from the scope, not via createVtcChildScope, using its unqualified
     * definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateMultiStopUseCase =
        UpdateMultiStopUseCase(scope.get<MultiStopItemsStateHolder>(
            MultiStopItemsStateHolder::class, null, null))
}
