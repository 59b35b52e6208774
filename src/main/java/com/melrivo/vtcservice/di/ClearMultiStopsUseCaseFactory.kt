/*
 * Builds a ClearMultiStopsUseCase for Koin around the MultiStopItemsStateHolder resolved from the
 * calling scope.
 */
package com.melrivo.vtcservice.di

import org.koin.core.parameter.ParametersHolder

import com.melrivo.vtcservice.domain.stateholder.MultiStopItemsStateHolder
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.ClearMultiStopsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object ClearMultiStopsUseCaseFactory : Lambda<ClearMultiStopsUseCase>(2),
    Function2<Scope, ParametersHolder, ClearMultiStopsUseCase> {
    /**
     * The holder is read from the scope itself rather than through createVtcChildScope. A null
     * qualifier picks its unqualified definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClearMultiStopsUseCase =
        ClearMultiStopsUseCase(scope.get<MultiStopItemsStateHolder>(
            MultiStopItemsStateHolder::class, null, null))
}
