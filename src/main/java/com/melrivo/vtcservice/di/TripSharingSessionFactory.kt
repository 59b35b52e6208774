/*
 * Koin definition that builds StopTripSharingUseCase from four dependencies. The trip history
 * repository and the analytics processor come from the given scope, while the trip-id resolver and
 * the sharing-status updater come from useCaseScope(scope).
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.analytics.TripSharingAnalyticsProcessor
import com.melrivo.vtcservice.domain.repository.TripHistoryRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.StopTripSharingUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.UpdateTripSharingStatusUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TripSharingSessionFactory : Lambda<StopTripSharingUseCase>(2),
    Function2<Scope, ParametersHolder, StopTripSharingUseCase> {

    /**
     * The updater is resolved through useCaseScope(scope), while
     * UpdateTripSharingStatusUseCaseFactory reads its holder from whatever scope it is called
     * with. Lookups run in argument order and stop at the first missing definition.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): StopTripSharingUseCase = StopTripSharingUseCase(
        tripRepository = scope.get<TripHistoryRepository>(),
        getTripIdUseCase = useCaseScope(scope).get<ResolveActiveTripIdUseCase>(),
        updateTripSharingStatusUseCase = useCaseScope(scope).get<UpdateTripSharingStatusUseCase>(),
        tripSharingAnalyticsProcessor = scope.get<TripSharingAnalyticsProcessor>(),
    )

    companion object {
        @JvmField
        val instance: TripSharingSessionFactory = TripSharingSessionFactory()
    }
}
