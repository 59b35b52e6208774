package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.tripRequest.GetRequestedTripIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for GetRequestedTripIdUseCase.
 */
object GetRequestedTripIdUseCaseFactory : Function2<Scope, ParametersHolder, GetRequestedTripIdUseCase> {
    /**
     * Gets GetRequestedTripUseCase through createVtcChildScope(). That use case is registered in
     * "vtc_scope" through TripRequestFactory.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetRequestedTripIdUseCase = GetRequestedTripIdUseCase(
        getRequestedTripUseCase = scope.createVtcChildScope().get()
    )
}
