/*
 * Builds an IsPartiallyFinishedTripUseCase for Koin; its one dependency is resolved from the scope
 * returned by createVtcChildScope(), not from the scope passed in, and the ParametersHolder is not
 * read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.IsPartiallyFinishedTripUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for IsPartiallyFinishedTripUseCase.
 */
object ActiveTripUseCaseFactory3 : Function2<Scope, ParametersHolder, IsPartiallyFinishedTripUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): IsPartiallyFinishedTripUseCase = IsPartiallyFinishedTripUseCase(
        getTripSessionActiveTripUseCase = scope.createVtcChildScope().get(),
    )
}
