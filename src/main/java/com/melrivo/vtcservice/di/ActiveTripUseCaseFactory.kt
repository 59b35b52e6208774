/*
 * Holds two factories. One wraps the active-trip state holder in GetTripPriceTextUseCase. The
 * other builds ResolveActiveTripIdUseCase from an active-trip-id use case and a requested-trip-id
 * use case, using Koin's class-based get with no qualifier and no parameters and resolving each
 * dependency through createVtcChildScope(scope).
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripPriceTextUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.tripRequest.GetRequestedTripIdUseCase
import org.koin.core.parameter.ParametersHolder

object ActiveTripUseCaseFactory : (org.koin.core.scope.Scope, ParametersHolder) -> GetTripPriceTextUseCase {
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = GetTripPriceTextUseCase(
        s.get<ActiveTripStateHolder>(),
    )
}

/**
 * Marked internal, so it is visible only within this module.
 */
internal object ResolveActiveTripIdUseCaseFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ResolveActiveTripIdUseCase> {
    /**
     * createVtcChildScope(scope) is called separately for each of the two dependencies rather than
     * once.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): ResolveActiveTripIdUseCase =
        ResolveActiveTripIdUseCase(
            getActiveTripIdUseCase = createVtcChildScope(scope).get(
                ActiveTripIdUseCase::class,
                null,
                null,
            ),
            getRequestedTripIdUseCase = createVtcChildScope(scope).get(
                GetRequestedTripIdUseCase::class,
                null,
                null,
            ),
        )
}
