package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.tripRequest.GetRequestedTripIdUseCase

/**
 * Builds ResolveActiveTripIdUseCase. ActiveTripIdUseCase is the scoped entry from
 * ActiveTripManagerFactory, so the first request also builds it and its GetActiveTripUseCase.
 */
internal object ActiveTripUseCaseFactory :
    kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ResolveActiveTripIdUseCase> {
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
