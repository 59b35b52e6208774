package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.stateholder.MultiStopItemsStateHolder
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetMultiStopItemsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object GetMultiStopItemsUseCaseFactory : Lambda<GetMultiStopItemsUseCase>(2),
    Function2<Scope, org.koin.core.parameter.a, GetMultiStopItemsUseCase> {
    /**
     * Resolves MultiStopItemsStateHolder without a qualifier, so it gets whichever default binding
     * the scope provides; parameters is ignored.
     */
    override fun invoke(scope: Scope, parameters: org.koin.core.parameter.a): GetMultiStopItemsUseCase =
        GetMultiStopItemsUseCase(scope.get<MultiStopItemsStateHolder>(
            MultiStopItemsStateHolder::class, null, null))
}
