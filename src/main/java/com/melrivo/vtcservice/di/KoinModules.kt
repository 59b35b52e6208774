package com.melrivo.vtcservice.di

import com.melrivo.common.FeatureFlagSource
import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.data.repository.TippingRepository
import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.ErrorHandler
import com.melrivo.vtcservice.domain.LoadingStateHolder
import com.melrivo.vtcservice.domain.RatingStateHolder
import com.melrivo.vtcservice.domain.ResponseHolder
import com.melrivo.vtcservice.domain.TripEventBus
import com.melrivo.vtcservice.domain.stateholder.MultiStopItemsStateHolder
import com.melrivo.vtcservice.domain.stateholder.TripSharingStatusStateHolder
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.TipConfigHolder
import com.melrivo.vtcservice.domain.TripEstimationHolder
import com.melrivo.vtcservice.domain.UIEventsProcessor
import com.melrivo.vtcservice.domain.stateholder.LocationStateHolder
import com.melrivo.vtcservice.domain.usecases.GetTripsUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ClearActiveTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsNoTripOrPendingUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripAcceptedUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripStartedUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.ClearTripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.featureFlag.ServerOutageFeatureFlagUseCase
import com.melrivo.vtcservice.domain.usecases.location.EnsureUserLocationUseCase
import com.melrivo.vtcservice.domain.usecases.location.GetCurrentUserLocationUseCase
import com.melrivo.vtcservice.domain.usecases.location.RequestLocationPermissionUseCase
import com.melrivo.vtcservice.domain.usecases.location.UpdateUserLocationUseCase
import com.melrivo.vtcservice.domain.usecases.map.GetDriverToRiderPolylineUseCase
import com.melrivo.vtcservice.domain.usecases.map.GetRiderToDestinationPolylineUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.ResetMainStateUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetMultiStopItemsUseCase
import com.melrivo.vtcservice.domain.usecases.rating.IsRatingPendingUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.GetTipPresetsUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.GetTippingConfigUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.HasTipConfigUseCase

import org.koin.dsl.module

/**
 * Each single is created once per Koin container, on first request by default, and every later
 * get() returns that same instance. Anything kept in these holders is therefore shared by all
 * consumers.
 */
val platformModule = module {
    single<LocationStateHolder> { LocationStateHolder() }

    single<TripEstimationHolder> { TripEstimationHolder() }

    // The dispatcher keeps its default.
    single<MainViewStateHolder> { MainViewStateHolder() }

    single<UIEventsProcessor> { UIEventsProcessor(get()) }

    // the map-ready state that MainFragment and UIEventsProcessor share; nothing else registers it
    single<LoadingStateHolder> { LoadingStateHolder() }
    // the other holders and buses that the use cases and view models share; nothing else registers them
    single<MultiStopItemsStateHolder> { MultiStopItemsStateHolder() }
    single<TripEventBus> { TripEventBus() }
    single<ResponseHolder> { ResponseHolder() }
    single<TripSharingStatusStateHolder> { TripSharingStatusStateHolder() }
    single<RatingStateHolder> { RatingStateHolder() }
    single<ErrorHandler> { ErrorHandler(get()) }

    // ScopeRepository, PickupRepository and ContactRepository are interfaces here: diModules registers
    // them with their implementations
    // single<ScopeRepository> { ScopeRepository(get(), get(), get(), get(), get(), get()) }

    single<ActiveTripStateHolder> { ActiveTripStateHolder() }

    // Tipping data layer
    single<TippingRepository> { TippingRepository(
        tippingService = get(),
        errorResponseMapper = get(),
        exceptionMapper = get(),
        tippingMapper = get(),
        ignoreTipMapper = get(),
    ) }
    single<TipConfigHolder> { TipConfigHolder() }

    // single<PickupRepository> { PickupRepository(get(), get(), get()) }
    // single<ContactRepository> { ContactRepository(get()) }
}

// Some dependencies are resolved through sharedScope() instead of the factory's own scope
val koinDomainModule = module {
    // Location-related use cases
    factory<RequestLocationPermissionUseCase> { RequestLocationPermissionUseCase(get()) }
    // Factories return a new instance on every get(), so no field set on one is seen by another
    // caller.
    factory<UpdateUserLocationUseCase> { UpdateUserLocationUseCase(get()) }
    factory<EnsureUserLocationUseCase> {
        // This one comes from sharedScope(), while the two below use the container's own lookup.
        // Switching it to get() changes which definition supplies it.
        val getCurrentUserLocationUseCase = sharedScope().get<GetCurrentUserLocationUseCase>()
        val uiEventsProcessor = get<UIEventsProcessor>()
        val requestLocationPermissionUseCase = get<RequestLocationPermissionUseCase>()
        EnsureUserLocationUseCase(getCurrentUserLocationUseCase, requestLocationPermissionUseCase, uiEventsProcessor)
    }

    // Estimation
    factory<ClearTripEstimationUseCase> { ClearTripEstimationUseCase(get()) }


    // Active Trip Domain
    factory<ClearActiveTripUseCase> { ClearActiveTripUseCase(get()) }

    // Trips
    factory<GetTripsUseCase> { GetTripsUseCase(get()) }

    // Tipping
    factory<GetTippingConfigUseCase> { GetTippingConfigUseCase(get(), sharedScope().get(), get()) }
    factory<HasTipConfigUseCase> { HasTipConfigUseCase(get()) }
    factory<GetTipPresetsUseCase> { GetTipPresetsUseCase(get()) }


    // Ratings
    factory<IsRatingPendingUseCase> { IsRatingPendingUseCase(sharedScope().get()) }

    // Navigation
    factory<ResetMainStateUseCase> { ResetMainStateUseCase(get()) }

    // chat: no file holds ChatUseCase and nothing injects it
    // factory<ChatUseCase> {
    //     // The first and fourth arguments come from sharedScope() and the middle two from the
    //     // ordinary lookup. Keep those positions in step with the constructor.
    //     ChatUseCase(
    //         sharedScope().get(),
    //         get(),
    //         get(),
    //         sharedScope().get()
    //     )
    // }

    // CheckGuestRideEligibilityUseCase stays out of the build (README) and nothing injects it:
    // pick up destination use cases
    // factory<CheckGuestRideEligibilityUseCase> {
    //     val pickupRepository = get<PickupRepository>()
    //     val getMultiStopItemsUseCase = get<GetMultiStopItemsUseCase>()
    //     val getCurrentUserLocationUseCase = sharedScope().get<GetCurrentUserLocationUseCase>()
    //     val featureFlagSource = get<FeatureFlagSource<FeatureFlag>>()
    //     val getTripEstimationParamsUseCase = sharedScope().get<GetTripEstimationParamsUseCase>()
    //     // The constructor order differs from the fetch order above. featureFlagSource comes before
    //     // getMultiStopItemsUseCase, so pass the locals by position as shown.
    //     CheckGuestRideEligibilityUseCase(
    //         pickupRepository,
    //         getCurrentUserLocationUseCase,
    //         featureFlagSource,
    //         getMultiStopItemsUseCase,
    //         getTripEstimationParamsUseCase
    //     )
    // }

    // Active trip

    factory<IsTripAcceptedUseCase> { IsTripAcceptedUseCase(sharedScope().get()) }
    // Both active-trip checks below read their dependency through sharedScope(), like
    // IsTripAcceptedUseCase.
    factory<IsTripStartedUseCase> { IsTripStartedUseCase(sharedScope().get()) }
    factory<IsNoTripOrPendingUseCase> { IsNoTripOrPendingUseCase(sharedScope().get()) }

    // Map
    factory<GetDriverToRiderPolylineUseCase> { GetDriverToRiderPolylineUseCase(sharedScope().get()) }
    // Unlike GetDriverToRiderPolylineUseCase, both dependencies here use the ordinary lookup.
    factory<GetRiderToDestinationPolylineUseCase> { GetRiderToDestinationPolylineUseCase(get(), get()) }

    // FeatureFlag
    factory<ServerOutageFeatureFlagUseCase> { ServerOutageFeatureFlagUseCase() }

    // Add rider
    // factory<AddRiderUseCase> { AddRiderUseCase(get()) }: no file holds AddRiderUseCase and nothing injects it
}
