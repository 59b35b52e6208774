package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.stateholder.TripSharingStatusStateHolder
import com.melrivo.vtcservice.domain.usecases.tripSharing.ObserveTripSharingStatusUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ObserveTripSharingStatusUseCase from the TripSharingStatusStateHolder found in the
 * calling scope. Each invoke creates a new use case.
 */
class TripSharingFactory : Lambda<ObserveTripSharingStatusUseCase>(2),
    Function2<Scope, ParametersHolder, ObserveTripSharingStatusUseCase> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ObserveTripSharingStatusUseCase = ObserveTripSharingStatusUseCase(
        stateHolder = scope.get<TripSharingStatusStateHolder>()
    )

    companion object {
        @JvmField
        val instance: TripSharingFactory = TripSharingFactory()
    }
}
