package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.tipping.IgnoreTripTipUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [IgnoreTripTipUseCase].
 */
internal object TippingUseCaseFactory : Function2<Scope, ParametersHolder, IgnoreTripTipUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IgnoreTripTipUseCase {
        // The repository comes from the calling scope, while the active trip id resolver goes
        // through createVtcChildScope().
        return IgnoreTripTipUseCase(
            tippingRepository = scope.get(),
            resolveActiveTripIdUseCase = scope.createVtcChildScope().get(),
        )
    }
}
