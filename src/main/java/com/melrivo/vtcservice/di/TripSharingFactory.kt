/*
 * Two Koin definitions that share one input. TripSharingFactory builds
 * ObserveTripSharingStatusUseCase, and the UpdateTripSharingStatusUseCaseFactory object builds
 * UpdateTripSharingStatusUseCase, each from the trip-sharing holder in the given scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.stateholder.TripSharingStatusStateHolder
import com.melrivo.vtcservice.domain.usecases.tripSharing.ObserveTripSharingStatusUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.UpdateTripSharingStatusUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TripSharingFactory : Lambda<ObserveTripSharingStatusUseCase>(2),
    Function2<Scope, ParametersHolder, ObserveTripSharingStatusUseCase> {

    /**
     * Both factories resolve tripSharingHolder from the scope they are given with an untyped
     * get(), so each gets whatever that scope returns for the constructor's declared type.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ObserveTripSharingStatusUseCase = ObserveTripSharingStatusUseCase(
        tripSharingHolder = scope.get(),
    )

    companion object {
        @JvmField
        val instance: TripSharingFactory = TripSharingFactory()
    }
}

/**
 * Factory for UpdateTripSharingStatusUseCase.
 */
object UpdateTripSharingStatusUseCaseFactory : Function2<Scope, ParametersHolder, UpdateTripSharingStatusUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): UpdateTripSharingStatusUseCase = UpdateTripSharingStatusUseCase(
        tripSharingHolder = scope.get(),
    )
}
