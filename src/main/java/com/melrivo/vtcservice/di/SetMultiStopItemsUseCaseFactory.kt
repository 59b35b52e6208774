package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.stateholder.MultiStopItemsStateHolder
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.SetMultiStopItemsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object SetMultiStopItemsUseCaseFactory : Lambda<SetMultiStopItemsUseCase>(2),
    Function2<Scope, org.koin.core.parameter.a, SetMultiStopItemsUseCase> {
    /**
     * Builds a new use case per call around the MultiStopItemsStateHolder resolved from scope,
     * with no qualifier or parameters.
     */
    override fun invoke(scope: Scope, parameters: org.koin.core.parameter.a): SetMultiStopItemsUseCase =
        SetMultiStopItemsUseCase(scope.get<MultiStopItemsStateHolder>(
            MultiStopItemsStateHolder::class, null, null))
}
