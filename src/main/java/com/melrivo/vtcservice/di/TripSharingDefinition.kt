/*
 * Koin definition function building a GetTripSharingStatusUseCase; only tripRepository comes from
 * the given scope, and the supplied parameters are ignored.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.tripSharing.GetTripSharingStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TripSharingDefinition : Function2<Scope, ParametersHolder, GetTripSharingStatusUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetTripSharingStatusUseCase {
        return GetTripSharingStatusUseCase(
            tripRepository = scope.get(),
            getTripIdUseCase = scope.createVtcChildScope().get(),
            updateTripSharingStatusUseCase = scope.createVtcChildScope().get(),
        )
    }
}
