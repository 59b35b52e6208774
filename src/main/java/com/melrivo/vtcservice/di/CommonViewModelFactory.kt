/*
 * Builds the shared trip-flow view model from Koin by resolving 32 constructor dependencies in one
 * call. The dependencies cover resources, trip state holders, estimation, location, navigation,
 * payment, analytics and the MelrivoVtc instance. Eleven of them are fetched through
 * theScope.vtcScope(), and the other 21 through theScope itself, so each must be defined in the
 * scope it is read from. Kotlin evaluates named arguments in the order written, so the first
 * lookup that fails throws before any later one runs.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.mapper.LocationMapper
import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.domain.ReloadSignals
import com.melrivo.vtcservice.domain.UIEventsProcessor
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.analytics.TripStatusAnalyticsProcessor
import com.melrivo.vtcservice.domain.repository.ResourceRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsMultiStopsTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsPartiallyFinishedTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ObserveTripStatusUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.RefreshActiveTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.analytics.AnalyticsUseCase
import com.melrivo.vtcservice.domain.usecases.error.ObserveAppErrorsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.ClearTripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationResultFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.TripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.location.GetCurrentUserLocationUseCase
import com.melrivo.vtcservice.domain.usecases.location.UpdateUserLocationUseCase
import com.melrivo.vtcservice.domain.usecases.map.GetNearbyDriversUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.HandleBackNavigationEventUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.HomeButtonPressUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenPickupDestinationUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenTripCompleteUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.ShowMainScreenUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserPhoneUseCase
import com.melrivo.vtcservice.domain.usecases.safetyCenter.SetEmergencyCallNumberUseCase
import com.melrivo.vtcservice.ui.common.TripFlowViewModel
import com.melrivo.vtcservice.MelrivoVtc
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Singleton that holds the construction lambda. It keeps no state between calls.
 */
internal object CommonViewModelFactory {
    /**
     * Several parameters receive a type whose name differs from theirs:
     * tripProgressEventsProcessor gets ReloadSignals, getTripIdUseCase gets
     * ResolveActiveTripIdUseCase, resetMainViewStateUseCase gets OpenTripCompleteUseCase,
     * hasPendingMultiStopCancelReasonsUseCase gets IsPartiallyFinishedTripUseCase and
     * sendTripStatusAnalyticsUseCase gets AnalyticsUseCase. locationMapperDAO is the only untyped
     * lookup, so its constructor parameter type decides what Koin resolves.
     * GetCurrentUserLocationUseCase comes from vtcScope(), as it does in the map factory, while
     * ClearTripEstimationUseCase comes from theScope in both files. Keep these choices in step if
     * definitions move between scopes. The ParametersHolder is ignored.
     */
    val instance: (Scope, ParametersHolder) -> TripFlowViewModel = { theScope, _ ->
        TripFlowViewModel(
            resourceRepository = theScope.get<ResourceRepository>(),
            tripProgressEventsProcessor = theScope.get<ReloadSignals>(),
            homeButtonPressUseCase = theScope.get<HomeButtonPressUseCase>(),
            activeTripStateHolder = theScope.get<ActiveTripStateHolder>(),
            getUserPhoneUseCase = theScope.get<GetUserPhoneUseCase>(),
            getTripEstimationParamsUseCase = theScope.vtcScope().get<GetTripEstimationParamsUseCase>(),
            tripEstimationUseCase = theScope.get<TripEstimationUseCase>(),
            refreshActiveTripUseCase = theScope.get<RefreshActiveTripUseCase>(),
            isMultiStopsTripUseCase = theScope.vtcScope().get<IsMultiStopsTripUseCase>(),
            getTripEstimationUseCase = theScope.vtcScope().get<GetTripEstimationUseCase>(),
            observeTripStatusUseCase = theScope.get<ObserveTripStatusUseCase>(),
            getNearbyDriversUseCase = theScope.vtcScope().get<GetNearbyDriversUseCase>(),
            observeAppErrorsUseCase = theScope.get<ObserveAppErrorsUseCase>(),
            getTripIdUseCase = theScope.vtcScope().get<ResolveActiveTripIdUseCase>(),
            uiEventsProcessor = theScope.get<UIEventsProcessor>(),
            mainViewStateHolder = theScope.get<MainViewStateHolder>(),
            observeTripEstimationUseCase = theScope.vtcScope().get<GetTripEstimationResultFlowUseCase>(),
            openPickupDestinationUseCase = theScope.vtcScope().get<OpenPickupDestinationUseCase>(),
            updateCurrentUserLocationUseCase = theScope.get<UpdateUserLocationUseCase>(),
            locationMapperDAO = theScope.get(),
            resetMainViewStateUseCase = theScope.get<OpenTripCompleteUseCase>(),
            handleBackNavigationEventUseCase = theScope.vtcScope().get<HandleBackNavigationEventUseCase>(),
            showMainScreenUseCase = theScope.vtcScope().get<ShowMainScreenUseCase>(),
            clearTripEstimationUseCase = theScope.get<ClearTripEstimationUseCase>(),
            hasPendingMultiStopCancelReasonsUseCase = theScope.vtcScope().get<IsPartiallyFinishedTripUseCase>(),
            paymentStateHolder = theScope.get<PaymentStateHolder>(),
            melrivoVTC = theScope.get<MelrivoVtc>(),
            sendTripStatusAnalyticsUseCase = theScope.get<AnalyticsUseCase>(),
            setEmergencyCallNumberUseCase = theScope.get<SetEmergencyCallNumberUseCase>(),
            getCurrentUserLocationUseCase = theScope.vtcScope().get<GetCurrentUserLocationUseCase>(),
            analyticsProcessor = theScope.get<AnalyticsProcessor>(),
            tripStatusAnalyticsProcessor = theScope.get<TripStatusAnalyticsProcessor>(),
        )
    }
}
