package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.tripSharing.UpdateTripSharingStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for UpdateTripSharingStatusUseCase.
 */
object TripSharingFactory : Function2<Scope, ParametersHolder, UpdateTripSharingStatusUseCase> {
    /**
     * Resolves the trip sharing status holder from the passed scope. A missing definition throws
     * on first use.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): UpdateTripSharingStatusUseCase = UpdateTripSharingStatusUseCase(
        tripSharingStatusStateHolder = scope.get()
    )
}
