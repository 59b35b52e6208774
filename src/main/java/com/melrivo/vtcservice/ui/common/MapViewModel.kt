/*
 * Turns map-related signals into two LiveData outputs for the map screen: a persistent
 * MapScreenState in uiState and one-shot map commands in driverLocations. The init block starts
 * collectors in viewModelScope for map readiness, sub-trip progress, retry signals, UI events and
 * the main view state, and the main view state in turn starts trip-status observation. Trip
 * statuses and UI events decide which polyline, user pin and driver markers are shown, and start
 * or stop live driver location streaming. The trip-status, nearby-drivers and driver-location
 * collectors are held in fields so that starting a new one cancels the old one. Each state change
 * copies the current MapScreenState, so a step replaces only the fields it names.
 */
package com.melrivo.vtcservice.ui.common

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.common.utils.LiveDataUpdater
import com.melrivo.mobile_services.common.decode
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.LoadingStateHolder
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.ReloadSignals
import com.melrivo.vtcservice.domain.MapEvent as UIEvent
import com.melrivo.vtcservice.domain.UIEventsProcessor
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.Duration2
import com.melrivo.vtcservice.domain.model.MapData
import com.melrivo.vtcservice.domain.model.MapState
import com.melrivo.vtcservice.domain.model.NearbyDriver
import com.melrivo.vtcservice.domain.usecases.estimation.ClearTripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.location.GetCurrentUserLocationUseCase
import com.melrivo.vtcservice.domain.usecases.map.GetDriverLocationUseCase
import com.melrivo.vtcservice.domain.usecases.map.GetMapDataUseCase
import com.melrivo.vtcservice.domain.usecases.map.ObserveNearbyDriversUseCase
import com.melrivo.vtcservice.domain.usecases.map.StopDriverTrackingUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import com.melrivo.vtcservice.ui.common.model.MapScreenState
import com.melrivo.vtcservice.ui.common.model.NearbyDriversUIModel
import com.melrivo.vtcservice.ui.common.model.PolylineRiderToDestination
import com.melrivo.vtcservice.ui.common.model.RideMapState
import com.melrivo.vtcservice.utils.toLocation
import com.melrivo.vtcservice.utils.toLocationFromPosition
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

internal class MapViewModel(
    private val getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase,
    private val observeDriverLocationUseCase: GetDriverLocationUseCase,
    private val activeTripStateHolder: ActiveTripStateHolder,
    private val getNearestDriverTimeToArriveUseCase: ObserveNearbyDriversUseCase,
    private val tripProgressEventsProcessor: ReloadSignals,
    private val uiEventsProcessor: UIEventsProcessor,
    private val mainViewStateHolder: MainViewStateHolder,
    private val mapReadyStateHolder: LoadingStateHolder,
    private val getMapDataUseCase: GetMapDataUseCase,
    private val closeDriverLocationObservingUseCase: StopDriverTrackingUseCase,
    private val clearTripEstimationUseCase: ClearTripEstimationUseCase
) : BaseViewModel2() {

    /**
     * Carries one-shot map commands (clear, zoom, padding, move to location, driver location)
     * wrapped in ConsumableEvent, while uiState keeps the latest full screen state.
     */
    private val _driverLocations = MutableLiveData<ConsumableEvent<MapEvent>>()
    val driverLocations: LiveData<ConsumableEvent<MapEvent>> = _driverLocations
    /**
     * Starts from a default MapScreenState, so value is non-null from the start, although several
     * readers still null-check it.
     */
    private val mutableUiState = MutableLiveData(MapScreenState())
    val uiState: LiveData<MapScreenState> = mutableUiState

    // Empty job until the driver sockets are initialized
    private var driverLocationObservingJob: Job = viewModelScope.launch { }
    /**
     * Null until the first InTripState; observeTripStatus cancels it before replacing it, so only
     * one trip-status collector runs at a time.
     */
    private var tripStatusJob: Job? = null
    /**
     * Cancelled whenever the main state is not MainState and before each new observation, so
     * arrival estimates stop outside the main screen.
     */
    private var nearbyDriversJob: Job? = null

    /**
     * Each call starts a collector in viewModelScope, so all of them stop together when the view
     * model is cleared.
     */
    init {
        observeIfMapReady()
        observeSubTripStatus()
        observeDriverLocationsCancelingEvent()
        observeUiEvents()
        observeMainViewState()
    }

    /**
     * Sends ClearMapEvent through the event LiveData; callers send it before drawing a new trip
     * phase so earlier markers are not mixed with the new ones.
     */
    private fun resetDriverLocationsState() {
        _driverLocations.setEventValue(MapEvent.ClearMapEvent)
    }

    /**
     * Despite its name it touches no loading flag: it sets removeAnimatedCarMarker and nulls both
     * polylines and the nearby drivers, leaving userPin and every other field unchanged.
     */
    private fun hideLoadingState() = LiveDataUpdater.update(mutableUiState) {
        it.copy(
            removeAnimatedCarMarker = true,
            polylineDriverToRider = null,
            polylineRiderToDestination = null,
            nearbyDrivers = null,
        )
    }


    /**
     * Public entry that delegates to the stop-tracking use case; it is also called on retry
     * signals, on several trip statuses and from onCleared.
     */
    fun stopDriverLocationObserving() =
        closeDriverLocationObservingUseCase.stopTracking()


    /**
     * Called when location permission is denied. The six listed pin kinds are kept as they are,
     * DriverArrivalUnknown becomes NoLocationPermission at the same location, and any other pin is
     * removed.
     */
    private fun clearUiOverlay() {
        LiveDataUpdater.update(mutableUiState) {
            val newState = when (val currentOverlay = it.userPin) {
                is RideMapState.AssignedDriverArrival,
                is RideMapState.NoLocationPermission,
                is RideMapState.NearestDriverEstimation,
                is RideMapState.PickupPointInTrip,
                is RideMapState.DriverEstimationLoading,
                is RideMapState.SearchingForDriver
                    -> currentOverlay
                is RideMapState.DriverArrivalUnknown -> RideMapState.NoLocationPermission(
                    location = currentOverlay.location
                )
                else -> null
            }
            it.copy(userPin = newState)
        }
    }


    /**
     * Only fills an empty pin or replaces a NoLocationPermission pin with DriverEstimationLoading;
     * pins such as SearchingForDriver or PickupPointInTrip are left alone so location updates do
     * not overwrite trip pins.
     */
    fun onLocationChanged(location: Location) {
        val currentUserPin = mutableUiState.value?.userPin
        if (currentUserPin == null || currentUserPin is RideMapState.NoLocationPermission) {
            LiveDataUpdater.update(mutableUiState) {
                it.copy(
                    userPin = RideMapState.DriverEstimationLoading(location.toLocation())
                )
            }
        }
    }

    /**
     * Returns without changes when the active trip has no driver ID. Otherwise the previous stream
     * is cancelled first, so ACCEPTED followed by DRIVER_ARRIVED does not leave two collectors
     * emitting locations.
     */
    private fun initDriverSockets() {
        val driverId = activeTripStateHolder.trip?.driverProfile?.driverID ?: return
        driverLocationObservingJob.cancel()
        driverLocationObservingJob = viewModelScope.launch {
            // distinctUntilChanged drops consecutive equal locations, so the map gets no repeated
            // DriverLocationEvent for an unchanged position.
            observeDriverLocationUseCase.getDriverLocation(driverId).distinctUntilChanged()
                .collect {
                    Timber.d("Got driver location: $it")
                    _driverLocations.setEventValue(MapEvent.DriverLocationEvent(it))
                }
        }
    }

    /**
     * Every retryFlow emission stops tracking through the use case; the emitted value itself is
     * ignored.
     */
    private fun observeDriverLocationsCancelingEvent() =
        tripProgressEventsProcessor.retryFlow
            .onEach {
                stopDriverLocationObserving()
            }
            .launchIn(viewModelScope)

    /**
     * Each true emission refreshes the user pin from the current location; false emissions are
     * ignored.
     */
    private fun observeIfMapReady() {
        viewModelScope.launch {
            mapReadyStateHolder.loadingFlow.collect {
                if (it) {
                    updateCurrentLocation()
                }
            }
        }
    }

    /**
     * Reacts to every main view state. Entering MainState first cancels nothing, then resets
     * markers and estimation before refreshing the pin. The pin must be set before
     * updateNearestDriverTimeToArrive, which reads userPin.location and returns early when it is
     * null.
     */
    private fun observeMainViewState() {
        viewModelScope.launch {
            mainViewStateHolder.stateFlow.collect {
                // Any state other than MainState stops nearby-driver estimation before the branch
                // for that state runs.
                if (it !is MapState.MainState) nearbyDriversJob?.cancel()
                if (it is MapState.MainState) {
                    resetDriverLocationsState()
                    clearTripEstimationUseCase.invoke()
                    hideLoadingState()
                    updateCurrentLocation()
                    updateNearestDriverTimeToArrive()
                } else if (it is MapState.PickupDestinationState) {
                    resetDriverLocationsState()
                } else if (it is MapState.InTripState) {
                    // Each InTripState emission restarts trip-status observation;
                    // observeTripStatus cancels the previous job first.
                    observeTripStatus()
                }
            }
        }
    }

    /**
     * Only updates an existing rider-to-destination polyline, so a null polyline stays null. A
     * null subTripData sets index -1 and TripStatus.UNKNOWN.
     */
    private fun observeSubTripStatus() {
        viewModelScope.launch {
            activeTripStateHolder.subTripDataFlow.collect { subTripData ->
                LiveDataUpdater.update(mutableUiState) {
                    it.copy(
                        polylineRiderToDestination = it.polylineRiderToDestination?.copy(
                            currentSubTripIndex = subTripData?.subTripIndex ?: -1,
                            currentSubTripStatus = subTripData?.currentSubTripStatus ?: TripStatus.UNKNOWN
                        )
                    )
                }
            }
        }
    }

    /**
     * For each status, fresh map data is fetched before the branch runs, so every branch draws
     * from current data rather than data captured earlier.
     */
    private fun observeTripStatus() {
        tripStatusJob?.cancel()
        tripStatusJob = activeTripStateHolder.tripStatusFlow
            .onEach { event ->
                val mapData = getMapDataUseCase.getMapData()
                LiveDataUpdater.update(mutableUiState) {
                    // isTripAccepted is true only for ACCEPTED; any later status, DRIVER_ARRIVED
                    // included, sets it to false. HandleMapPadding reads this flag to choose a
                    // polyline.
                    it.copy(isTripAccepted = event == TripStatus.ACCEPTED)
                }
                when (event) {
                    // Before pickup: the pin is placed from the driver-to-rider route, the map
                    // zooms to that route, and live driver locations start streaming.
                    TripStatus.ACCEPTED, TripStatus.DRIVER_ARRIVED -> {
                        with(mapData) {
                            applyAcceptedTripState(mapData)
                            updateDriverLocations(
                                nearbyDrivers = nearbyDriversInfo.nearbyDrivers,
                                includeNearbyDriversIntoBounds = includeNearbyDriversIntoBounds,
                                polylineEncoded = driverToRiderPolyline
                            )
                            initDriverSockets()
                        }
                    }

                    // After pickup: the destination route replaces the driver route, the zoom uses
                    // the rider-to-destination polyline, and driver streaming is restarted.
                    TripStatus.STARTED -> {
                        with(mapData) {
                            applyStartedTripState(mapData)
                            updateDriverLocations(
                                nearbyDrivers = nearbyDriversInfo.nearbyDrivers,
                                includeNearbyDriversIntoBounds = includeNearbyDriversIntoBounds,
                                polylineEncoded = riderToDestinationPolyline
                            )
                            initDriverSockets()
                        }
                    }

                    // These statuses stop tracking but leave the current markers and polylines on
                    // the map.
                    TripStatus.DRIVER_COMING_CANCELED,
                    TripStatus.DRIVER_PARTIALY_FINISHED,
                    TripStatus.DRIVER_COMING_RIDER_CANCELED -> {
                        stopDriverLocationObserving()
                    }

                    // The overlays are cleared before tracking stops, and a ClearMapEvent is sent
                    // at the end to remove the drawn markers.
                    TripStatus.FINISHED -> {
                        finishTrip()
                        stopDriverLocationObserving()
                        resetDriverLocationsState()
                    }

                    // Clears markers and overlays, and sets the bounds padding to 15. The
                    // request-phase data is drawn again only when the main view is in
                    // RequestState.
                    TripStatus.RIDER_CANCELED -> {
                        resetDriverLocationsState()
                        LiveDataUpdater.update(mutableUiState) {
                            it.copy(
                                removeAnimatedCarMarker = false,
                                polylineDriverToRider = null,
                                mapBoundsPercentage = 15F,
                                polylineRiderToDestination = null,
                                nearbyDrivers = null
                            )
                        }
                        if (mainViewStateHolder.state is MapState.RequestState) {
                            with(mapData) {
                                applyRiderCanceledTripState()
                                updateDriverLocations(
                                    nearbyDrivers = nearbyDriversInfo.nearbyDrivers,
                                    includeNearbyDriversIntoBounds = includeNearbyDriversIntoBounds,
                                    polylineEncoded = riderToDestinationPolyline
                                )
                            }
                        }
                    }

                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeUiEvents() {
        uiEventsProcessor.uiEventState.onEach { event ->
            when (event) {
                is UIEvent.HandleDriverSearchStarted -> {
                    // Uses the map data carried by the event rather than fetching it. The steps
                    // run in order: clear markers, show nearby drivers without pulse, apply
                    // padding, pin SearchingForDriver at the first route point, then zoom.
                    val mapData = event.mapData
                    _driverLocations.setEventValue(MapEvent.ClearMapEvent)
                    LiveDataUpdater.update(mutableUiState) {
                        it.copy(
                            nearbyDrivers = NearbyDriversUIModel(
                                mapData.nearbyDriversInfo.nearbyDrivers,
                                mapData.overriddenNearbyDriversIcon
                            ),
                            showPulseAnimation = false
                        )
                    }
                    _driverLocations.setEventValue(MapEvent.HandleMapPaddingEvent(event.bottomPadding))
                    updateDestinationLocation(mapData.riderToDestinationPolyline, true)
                    updateDriverLocations(
                        nearbyDrivers = mapData.nearbyDriversInfo.nearbyDrivers,
                        includeNearbyDriversIntoBounds = mapData.includeNearbyDriversIntoBounds,
                        polylineEncoded = mapData.riderToDestinationPolyline
                    )
                }


                // Only turns the pulse animation back on; nearby drivers and the pin stay as they
                // are.
                UIEvent.HandleDriverSearchEnded -> {
                    LiveDataUpdater.update(mutableUiState) {
                        it.copy(showPulseAnimation = true)
                    }
                }

                // Full redraw from fresh data. The pin becomes PickupPointInTrip because
                // isSearching is false here.
                UIEvent.UpdateMap -> {
                    val mapData = getMapDataUseCase.getMapData()
                    resetDriverLocationsState()
                    updateDriverLocations(
                        nearbyDrivers = mapData.nearbyDriversInfo.nearbyDrivers,
                        includeNearbyDriversIntoBounds = mapData.includeNearbyDriversIntoBounds,
                        polylineEncoded = mapData.riderToDestinationPolyline
                    )
                    updateRiderInfoState(mapData)
                    updateTripInfo(mapData)
                    updateDestinationLocation(mapData.riderToDestinationPolyline, false)
                }

                // Only re-zooms; stored state is not changed.
                UIEvent.CenterMap -> {
                    val mapData = getMapDataUseCase.getMapData()
                    updateDriverLocations(
                        nearbyDrivers = mapData.nearbyDriversInfo.nearbyDrivers,
                        includeNearbyDriversIntoBounds = mapData.includeNearbyDriversIntoBounds,
                        polylineEncoded = mapData.riderToDestinationPolyline
                    )
                }

                is UIEvent.UpdateMapPercentageBounds -> {
                    LiveDataUpdater.update(mutableUiState) {
                        it.copy(mapBoundsPercentage = event.bounds)
                    }
                }

                is UIEvent.HandleMapPadding -> {
                    // The padding event is sent before the zoom so the zoom can use the new
                    // padding. In InTripState with an accepted trip the zoom follows the
                    // driver-to-rider route. Otherwise, in InTripState or RequestState, it follows
                    // the rider-to-destination route. Any other state, or a null uiState, sends no
                    // zoom.
                    _driverLocations.setEventValue(MapEvent.HandleMapPaddingEvent(event.height))
                    val mapData = getMapDataUseCase.getMapData()
                    val uiState = mutableUiState.value
                    when {
                        uiState != null -> when {
                            mainViewStateHolder.state is MapState.InTripState && uiState.isTripAccepted == true -> {
                                with(mapData) {
                                    updateDriverLocations(
                                        nearbyDrivers = nearbyDriversInfo.nearbyDrivers,
                                        includeNearbyDriversIntoBounds = includeNearbyDriversIntoBounds,
                                        polylineEncoded = driverToRiderPolyline
                                    )
                                }
                            }

                            mainViewStateHolder.state is MapState.InTripState ||
                                    mainViewStateHolder.state is MapState.RequestState -> {
                                with(mapData) {
                                    updateDriverLocations(
                                        nearbyDrivers = nearbyDriversInfo.nearbyDrivers,
                                        includeNearbyDriversIntoBounds = includeNearbyDriversIntoBounds,
                                        polylineEncoded = riderToDestinationPolyline
                                    )
                                }
                            }
                        }
                    }
                }


                UIEvent.ShowUserLocation -> {
                    // With no known location, return@onEach skips both the camera move and the pin
                    // refresh for this event only; the collector keeps running.
                    val location = getCurrentUserLocationUseCase.getCurrentLocation() ?: return@onEach
                    _driverLocations.setEventValue(MapEvent.MoveToLocation(location))
                    updateCurrentLocation()
                }

                // Denied permission trims the pin via clearUiOverlay instead of clearing the whole
                // state.
                UIEvent.LocationPermissionsDenied -> clearUiOverlay()

                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Only emits a Zoom event for the map to fit; it does not change uiState.
     */
    private fun updateDriverLocations(
        nearbyDrivers: List<NearbyDriver>,
        includeNearbyDriversIntoBounds: Boolean,
        polylineEncoded: String?
    ) = _driverLocations.setEventValue(MapEvent.Zoom(
            polylineEncoded = polylineEncoded,
            nearbyPinsDrivers = nearbyDrivers,
            includeNearbyDriversIntoBounds = includeNearbyDriversIntoBounds,
        )
    )

    /**
     * Replaces nearby drivers with the given data and its optional overridden icon, leaving other
     * fields unchanged.
     */
    private fun updateRiderInfoState(mapData: MapData) {
        LiveDataUpdater.update(mutableUiState) { oldState ->
            oldState.copy(
                nearbyDrivers = NearbyDriversUIModel(
                    nearbyPinsDrivers = mapData.nearbyDriversInfo.nearbyDrivers,
                    overriddenIcon = mapData.overriddenNearbyDriversIcon
                )
            )
        }
    }

    /**
     * Rebuilds the destination polyline model from MapData, including the sub-trip index and
     * status, which observeSubTripStatus later updates in place.
     */
    private fun updateTripInfo(mapData: MapData) {
        LiveDataUpdater.update(mutableUiState) {
            it.copy(
                polylineRiderToDestination = PolylineRiderToDestination(
                    riderToDestinationPolyline = mapData.riderToDestinationPolyline,
                    isMultiStopsTrip = mapData.isMultiStopsTrip,
                    eta = mapData.eta,
                    intermediateLocations = mapData.intermediateLocations,
                    currentSubTripIndex = mapData.currentSubTripIndex,
                    currentSubTripStatus = mapData.currentSubTripStatus,
                    bookingTime = mapData.bookingTime
                )
            )
        }
    }

    /**
     * A null location removes the pin. DriverEstimationLoading, NearestDriverEstimation and
     * NoLocationPermission keep their kind and only move. Any other pin, for example
     * SearchingForDriver, becomes DriverEstimationLoading at the new location.
     */
    private fun updateCurrentLocation() {
        val location = getCurrentUserLocationUseCase.getCurrentLocation()
        LiveDataUpdater.update(mutableUiState) {
            val newState = if (location != null) {
                when (val currentOverlay = it.userPin) {
                    is RideMapState.DriverEstimationLoading -> currentOverlay.copy(
                        location = location
                    )

                    is RideMapState.NearestDriverEstimation -> currentOverlay.copy(
                        location = location
                    )

                    is RideMapState.NoLocationPermission -> currentOverlay.copy(
                        location = location
                    )

                    else -> RideMapState.DriverEstimationLoading(location)
                }
            } else {
                null
            }
            it.copy(userPin = newState)
        }
    }

    /**
     * The pin goes on the first decoded point of the polyline. When decoding gives no point, the
     * pin is set to null.
     */
    private fun updateDestinationLocation(
        polylineEncoded: String?,
        isSearching: Boolean
    ) {
        val geoPoint = decode(polylineEncoded ?: "").firstOrNull()
        val location = geoPoint?.toLocationFromPosition()
        val userPin =
            location?.let {
                if (isSearching) {
                    RideMapState.SearchingForDriver(it)
                } else {
                    RideMapState.PickupPointInTrip(it)
                }
            }
        LiveDataUpdater.update(mutableUiState) {
            it.copy(userPin = userPin)
        }
    }

    /**
     * Cancels the previous estimation before starting a new one. If there is no pin location it
     * returns and leaves nothing running. Results that are not Success with a Duration2 payload
     * become Duration2.Instant2.
     */
    private fun updateNearestDriverTimeToArrive() {
        nearbyDriversJob?.cancel()
        val pinLocation = mutableUiState.value?.userPin?.location ?: return
        nearbyDriversJob = getNearestDriverTimeToArriveUseCase.observeNearbyDrivers(pinLocation)
            .onEach { result ->
                val time = (result as? DataState.Success)?.data as? Duration2
                    ?: Duration2.Instant2

                LiveDataUpdater.update(mutableUiState) {
                    val newState = when (val currentOverlay = it.userPin) {
                        // A missing pin stays missing and a PickupPointInTrip pin is never
                        // replaced. Any other pin becomes NearestDriverEstimation when the time is
                        // Duration2.Seconds, and DriverArrivalUnknown for any other time.
                        null -> null
                        is RideMapState.PickupPointInTrip -> currentOverlay
                        else -> when (time) {
                            is Duration2.Seconds -> RideMapState.NearestDriverEstimation(
                                location = currentOverlay.location,
                                nearestDriverArrivalTime = time
                            )
                            else -> RideMapState.DriverArrivalUnknown(
                                location = currentOverlay.location
                            )
                        }
                    }
                    it.copy(userPin = newState)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The pin uses the last decoded point of the driver-to-rider route. With no point the pin is
     * removed. With a Seconds estimate it becomes AssignedDriverArrival, and with any other
     * estimate DriverArrivalUnknown. The destination polyline and nearby drivers are cleared.
     */
    private fun applyAcceptedTripState(mapData: MapData) {
        resetDriverLocationsState()
        val polylineEncoded = mapData.driverToRiderPolyline
        val geoPoint = decode(polylineEncoded ?: "").lastOrNull()
        val driverLocation = geoPoint?.toLocationFromPosition()
        LiveDataUpdater.update(mutableUiState) {
            val estimatedTime = mapData.driverToRiderEstimatedTime
            val newState = when {
                driverLocation == null -> null
                estimatedTime is Duration2.Seconds -> RideMapState.AssignedDriverArrival(
                    location = driverLocation,
                    driverArrivalTime = estimatedTime
                )
                else -> RideMapState.DriverArrivalUnknown(
                    location = driverLocation
                )
            }
            it.copy(
                removeAnimatedCarMarker = false,
                polylineDriverToRider = polylineEncoded,
                polylineRiderToDestination = null,
                nearbyDrivers = null,
                userPin = newState
            )
        }
    }

    /**
     * An extension so the RIDER_CANCELED branch can call it inside with(mapData); it redraws
     * nearby drivers and the destination polyline from this data.
     */
    private fun MapData.applyRiderCanceledTripState() {
        updateRiderInfoState(this)
        updateTripInfo(this)
    }

    /**
     * Finishing clears the same overlays as entering MainState.
     */
    private fun finishTrip() = hideLoadingState()

    /**
     * Shows the destination polyline, removes the driver route and nearby drivers, and pins
     * PickupPointInTrip at the route's first point.
     */
    private fun applyStartedTripState(mapData: MapData) {
        resetDriverLocationsState()
        val polyline = mapData.riderToDestinationPolyline ?: ""
        val geoPoint = decode(polyline).firstOrNull()
        val riderLocation = geoPoint?.toLocationFromPosition()
        LiveDataUpdater.update(mutableUiState) {
            val rideMapState = PolylineRiderToDestination(
                riderToDestinationPolyline = mapData.riderToDestinationPolyline,
                isMultiStopsTrip = mapData.isMultiStopsTrip,
                eta = mapData.eta,
                intermediateLocations = mapData.intermediateLocations,
                currentSubTripIndex = mapData.currentSubTripIndex,
                currentSubTripStatus = mapData.currentSubTripStatus,
                bookingTime = mapData.bookingTime
            )
            val mapMarker = riderLocation?.let { RideMapState.PickupPointInTrip(it) }
            it.copy(
                removeAnimatedCarMarker = false,
                polylineDriverToRider = null,
                polylineRiderToDestination = rideMapState,
                nearbyDrivers = null,
                userPin = mapMarker
            )
        }
        // Sets userPin again from the same polyline with isSearching false, so the pin stays
        // PickupPointInTrip or null.
        updateDestinationLocation(mapData.riderToDestinationPolyline, false)
    }

    /**
     * viewModelScope collectors end with the view model, but driver tracking is stopped explicitly
     * through the use case.
     */
    override fun onCleared() {
        super.onCleared()
        stopDriverLocationObserving()
    }
}
