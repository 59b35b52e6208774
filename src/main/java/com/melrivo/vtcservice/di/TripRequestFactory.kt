/*
 * Builds a GetRequestedTripUseCase for Koin from the activeTripStateHolder resolved in the given
 * scope; if that scope cannot provide one, get() throws when the use case is requested.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.tripRequest.GetRequestedTripUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for GetRequestedTripUseCase that resolves ActiveTripStateHolder from the scope.
 */
object TripRequestFactory : Function2<Scope, ParametersHolder, GetRequestedTripUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetRequestedTripUseCase = GetRequestedTripUseCase(
        activeTripStateHolder = scope.get()
    )
}
