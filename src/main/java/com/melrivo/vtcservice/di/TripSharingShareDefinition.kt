/*
 * Koin definition function building a GetTripSharingUseCase, with the same dependency wiring as
 * TripSharingDefinition: tripRepository comes from the given scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.tripSharing.GetTripSharingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TripSharingShareDefinition : Function2<Scope, ParametersHolder, GetTripSharingUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetTripSharingUseCase {
        return GetTripSharingUseCase(
            tripRepository = scope.get(),
            getTripIdUseCase = scope.createVtcChildScope().get(),
            updateTripSharingStatusUseCase = scope.createVtcChildScope().get(),
        )
    }
}
