/*
 * Creates the map view model through Koin from eleven dependencies. These are state holders, UI
 * events, driver-location and map-data use cases, and estimation clearing. Only the
 * current-user-location use case is read through theScope.vtcScope(), and everything else comes
 * from theScope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.LoadingStateHolder
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.ReloadSignals
import com.melrivo.vtcservice.domain.UIEventsProcessor
import com.melrivo.vtcservice.domain.usecases.estimation.ClearTripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.location.GetCurrentUserLocationUseCase
import com.melrivo.vtcservice.domain.usecases.map.GetDriverLocationUseCase
import com.melrivo.vtcservice.domain.usecases.map.GetMapDataUseCase
import com.melrivo.vtcservice.domain.usecases.map.ObserveNearbyDriversUseCase
import com.melrivo.vtcservice.ui.common.MapViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapViewModelFactory {
    /**
     * Five lookups are untyped: driver-location observing, nearest-driver arrival time, trip
     * progress events, map-ready state and closing driver-location observing. For these, Kotlin
     * infers the requested type from MapViewModel's constructor parameters, so renaming or
     * retyping those parameters silently changes the Koin lookup. The ParametersHolder is never
     * read.
     */
    val instance: (Scope, ParametersHolder) -> MapViewModel = { theScope, _ ->
        MapViewModel(
            getCurrentUserLocationUseCase = theScope.vtcScope().get<GetCurrentUserLocationUseCase>(),
            observeDriverLocationUseCase = theScope.get(),
            activeTripStateHolder = theScope.get<ActiveTripStateHolder>(),
            getNearestDriverTimeToArriveUseCase = theScope.get(),
            tripProgressEventsProcessor = theScope.get(),
            uiEventsProcessor = theScope.get<UIEventsProcessor>(),
            mainViewStateHolder = theScope.get<MainViewStateHolder>(),
            mapReadyStateHolder = theScope.get(),
            getMapDataUseCase = theScope.get<GetMapDataUseCase>(),
            closeDriverLocationObservingUseCase = theScope.get(),
            clearTripEstimationUseCase = theScope.get<ClearTripEstimationUseCase>(),
        )
    }
}
