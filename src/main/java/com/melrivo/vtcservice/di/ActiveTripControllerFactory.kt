/*
 * Builds a RefreshActiveTripUseCase for Koin by resolving each of its twelve constructor arguments
 * and passing them in constructor order. Eight arguments come straight from the scope Koin passes
 * in. The other four are looked up through createVtcChildScope, with a separate call for each: the
 * active trip status handler, the multi-stop check, nearby drivers and the partially finished
 * check. Koin uses the object as a definition of type (Scope, ParametersHolder) ->
 * RefreshActiveTripUseCase and calls invoke whenever the use case is requested.
 */
package com.melrivo.vtcservice.di

import org.koin.core.parameter.ParametersHolder

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.usecases.activeTrip.DriverUnavailableHandler
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.HandleActiveTripStatusUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsMultiStopsTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsPartiallyFinishedTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.RefreshActiveTripUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.UpdateTripEstimationFromActiveTripUseCase
import com.melrivo.vtcservice.domain.usecases.map.GetNearbyDriversUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.TipAfterRatingUseCase
import com.melrivo.vtcservice.domain.usecases.payment.HandleTripCompletionPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.tripRequest.HandlePendingTripUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * Extends Lambda with arity 2 to match Function2, so the object can be handed to Koin wherever a
 * two-argument definition function is expected.
 */
object ActiveTripControllerFactory : Lambda<RefreshActiveTripUseCase>(2),
    Function2<Scope, ParametersHolder, RefreshActiveTripUseCase> {
    /**
     * Arguments are positional and must follow the constructor's order. Each lookup passes a null
     * qualifier and null parameters, which selects the unqualified definition. If any of the
     * twelve lookups finds no definition, Koin throws and no use case is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RefreshActiveTripUseCase =
        RefreshActiveTripUseCase(scope.get<ActiveTripStateHolder>(
            ActiveTripStateHolder::class, null, null), scope.get<MainViewStateHolder>(
            MainViewStateHolder::class, null, null),
            scope.get<GetActiveTripUseCase>(GetActiveTripUseCase::class, null, null),
            scope.createVtcChildScope().get<HandleActiveTripStatusUseCase>(
                HandleActiveTripStatusUseCase::class, null, null),
            scope.createVtcChildScope().get<IsMultiStopsTripUseCase>(
                IsMultiStopsTripUseCase::class, null, null),
            scope.get<UpdateTripEstimationFromActiveTripUseCase>(
                UpdateTripEstimationFromActiveTripUseCase::class, null, null),
            scope.get<TipAfterRatingUseCase>(TipAfterRatingUseCase::class, null, null),
            scope.createVtcChildScope().get<GetNearbyDriversUseCase>(
                GetNearbyDriversUseCase::class, null, null),
            scope.get<HandlePendingTripUseCase>(HandlePendingTripUseCase::class, null, null),
            scope.createVtcChildScope().get<IsPartiallyFinishedTripUseCase>(
                IsPartiallyFinishedTripUseCase::class, null, null),
            scope.get<HandleTripCompletionPaymentUseCase>(
                HandleTripCompletionPaymentUseCase::class, null, null),
            scope.get<DriverUnavailableHandler>(DriverUnavailableHandler::class, null, null))
}
