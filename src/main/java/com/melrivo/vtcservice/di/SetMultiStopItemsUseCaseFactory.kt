/*
 * Builds a SetMultiStopItemsUseCase for Koin around the MultiStopItemsStateHolder resolved from
 * the calling scope.
 */
package com.melrivo.vtcservice.di

import org.koin.core.parameter.ParametersHolder

import com.melrivo.vtcservice.domain.stateholder.MultiStopItemsStateHolder
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.SetMultiStopItemsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object SetMultiStopItemsUseCaseFactory : Lambda<SetMultiStopItemsUseCase>(2),
    Function2<Scope, ParametersHolder, SetMultiStopItemsUseCase> {
    /**
     * The holder is read from the scope itself, not via createVtcChildScope, using its unqualified
     * definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SetMultiStopItemsUseCase =
        SetMultiStopItemsUseCase(scope.get<MultiStopItemsStateHolder>(
            MultiStopItemsStateHolder::class, null, null))
}
