/*
 * Builds TripSharingViewModel from the get, stop and observe trip-sharing use cases and the
 * trip-sharing analytics processor. All four are resolved from the calling scope with explicit
 * types, and none goes through createVtcChildScope().
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.analytics.TripSharingAnalyticsProcessor
import com.melrivo.vtcservice.domain.usecases.tripSharing.GetTripSharingUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.ObserveTripSharingStatusUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.StopTripSharingUseCase
import com.melrivo.vtcservice.ui.tripDetails.TripSharingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TripDetailsViewModelDefinition2 : Function2<Scope, ParametersHolder, TripSharingViewModel> {
    /**
     * Koin throws when this view model is requested if any of the four has no definition visible
     * from that scope.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): TripSharingViewModel =
        TripSharingViewModel(
            getTripSharingUseCase = scope.get<GetTripSharingUseCase>(),
            stopTripSharingUseCase = scope.get<StopTripSharingUseCase>(),
            observeTripSharingStatusUseCase = scope.get<ObserveTripSharingStatusUseCase>(),
            tripSharingAnalyticsProcessor = scope.get<TripSharingAnalyticsProcessor>(),
        )
}
