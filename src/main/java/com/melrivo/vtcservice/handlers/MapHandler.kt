package com.melrivo.vtcservice.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.melrivo.analytics.MelrivoCrashEvent
import com.melrivo.storage.vtc.data.VtcDataHandler
import com.melrivo.core.util.EventObserver
import com.melrivo.mobile_services.MapWrapper
import com.melrivo.mobile_services.common.Map
import com.melrivo.mobile_services.common.decode
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DimenRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.RawRes
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.databinding.CustomInfoContentsBinding
import com.melrivo.vtcservice.databinding.CustomInfoContentsDriverToRiderBinding
import com.melrivo.vtcservice.databinding.CustomInfoContentsWithoutTextBinding
import com.melrivo.vtcservice.databinding.CustomNoLocationAvailableViewBinding
import com.melrivo.vtcservice.databinding.CustomSearchMarkerBinding
import com.melrivo.vtcservice.databinding.DriverNearestEstimationInfoBinding
import com.melrivo.vtcservice.domain.LoadingStateHolder
import com.melrivo.vtcservice.domain.model.DriverLocation
import com.melrivo.vtcservice.domain.model.Duration2
import com.melrivo.vtcservice.domain.model.NearbyDriver
import com.melrivo.vtcservice.ui.common.MainFragment
import com.melrivo.vtcservice.ui.common.MapEvent
import com.melrivo.vtcservice.ui.common.model.MapScreenState
import com.melrivo.vtcservice.ui.common.model.RideMapState
import com.melrivo.vtcservice.utils.getStatusBarHeight
import com.melrivo.vtcservice.utils.toBitmap
import com.melrivo.vtcservice.utils.MarkerAnimator
import com.melrivo.vtcservice.utils.ViewUtils
import com.melrivo.vtcservice.utils.bearingBetweenLocations
import com.melrivo.vtcservice.utils.createMarkerAnimator
import com.melrivo.vtcservice.utils.formatArrivalTime
import com.melrivo.vtcservice.utils.formatVtcEta
import com.melrivo.vtcservice.utils.getBrandColor
import com.melrivo.vtcservice.utils.getResourceFloat
import com.melrivo.vtcservice.utils.moveMapTo
import com.melrivo.vtcservice.utils.rgbComponents
import com.melrivo.vtcservice.utils.toPosition
import com.melrivo.vtcservice.utils.toLocationFromPosition
import com.melrivo.vtcservice.utils.zoomToDistance
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import timber.log.Timber
import com.melrivo.vtcservice.model.TripStatus as LegacyTripStatus
import com.melrivo.vtcservice.ui.fragments.MainFragment as LegacyMainFragment

internal class MapHandler(
    private val fragment: Fragment,
    private val coroutineScope: CoroutineScope,
    private val markerPositionListener: (Map.Position) -> Unit,
    private val mapViewWidth: Int,
    private val mapViewHeight: Int,
    private val reportNonFatalCrashlyticsError: (String, Exception) -> Unit,
) : MelrivoVtc.KoinAware {

    // ── Injected State ──
    private val mapState: LoadingStateHolder by inject()

    // ── Map Controller ──
    private var mapController: MapWrapper = MapWrapper(
        fragment = fragment,
        fragmentManager = fragment.childFragmentManager
    ).apply { initMap() }

    // ── Car Marker Animation ──
    private val markerManager: MarkerAnimator
    private var lastCarLocation: DriverLocation? = null
    private var bearing = 0f

    // ── Pulse Animation ──
    private var pulseJob: Job? = null
    private var pulseAnimator: ValueAnimator? = null

    // ── Zoom ──
    private var zoomLevel = 15f

    // ── Cached Bitmaps ──
    private var cachedDriverEtaBitmap: Pair<Duration2, Bitmap>? = null
    private var cachedEtaBitmap: Pair<Duration2, Bitmap>? = null

    private val riderMarkerIcon: Bitmap? by lazy {
        // Lazy icons are created once, on first use, and need the fragment attached;
        // requireContext throws otherwise.
        ContextCompat.getDrawable(fragment.requireContext(), DrawableIds.ic_map_rider)?.let {
            ViewUtils.drawableToBitmap(it)
        }
    }

    private val destinationMarkerIcon: Drawable? by lazy {
        // This one Drawable instance is shared by every destination and stop marker.
        ContextCompat.getDrawable(fragment.requireContext(), DrawableIds.destination_marker)
    }

    private val pickupPinIcon: Bitmap? by lazy {
        ContextCompat.getDrawable(
            fragment.requireContext(),
            DrawableIds.ride_started_map_multistop_pickup_pin
        )?.let { ViewUtils.drawableToBitmap(it) }
    }

    // ════════════════════════════════════════════════════════════════════════
    // Public API
    // ════════════════════════════════════════════════════════════════════════

    init {
        mapController.setOnMapReadyListener { onMapReady() }
        markerManager = MarkerAnimator(mapController)
        // This id must match the "animated_car_marker_id" used by drawCarMarker, updateCarMarker
        // and renderUiState.
        markerManager.markerId = "animated_car_marker_id"
    }

    /**
     * Applies the map padding: [top] defaults to the status bar height plus 72dp, [bottom] is the
     * height covered at the bottom of the map.
     */
    fun handleMapHeight(
        bottom: Int,
        top: Int = ViewUtils.dpToPixels(ViewUtils.pixelsToDp(getStatusBarHeight(fragment.requireContext())) + 72f)
    ) {
        // The default top is in pixels and is computed even when the map is not ready. For
        // example, a 24 dp status bar gives 96 dp.
        Timber.d("Bottom handleMapHeight ${ViewUtils.pixelsToDp(bottom)}")
        if (!isMapReady()) return
        // Only vertical padding is set; left and right are always 0.
        mapController.setPadding(0, top, 0, bottom)
    }

    /**
     * Renders the given [uiState] on the map: polylines, markers, nearby drivers, scrolling,
     * bounds percentage and the pulse animation.
     */
    fun renderUiState(uiState: MapScreenState) {
        if (!isMapReady()) return

        uiState.polylineRiderToDestination?.apply {
            drawRiderPolyline(
                riderToDestinationPolyline,
                isMultiStopsTrip,
                eta,
                intermediateLocations,
                bookingTime,
                currentSubTripIndex,
                currentSubTripStatus
            )
        } ?: run {
            // remove the polyline from rider to destination
            mapController.removePolyline("polyline_rider_to_destination_after_stop")
            // The "before_stop" id is only removed here; drawRiderPolyline draws only
            // "after_stop".
            mapController.removePolyline("polyline_rider_to_destination_before_stop")
        }
        drawDriverPolyline(uiState.polylineDriverToRider)
        // The rider marker and nearby drivers are drawn after the rider polyline, whose drawing
        // clears the map, so they are re-added after that clear in the same pass.
        updateRiderMarker(uiState.userPin)
        uiState.run {
            if (removeAnimatedCarMarker) {
                // This removes the car marker; the next driver location draws it again.
                mapController.getMarker("animated_car_marker_id").remove()
            }
            displayNearbyDrivers(
                nearbyDrivers?.nearbyPinsDrivers ?: emptyList(),
                nearbyDrivers?.overriddenIcon,
            )
            // The scrolling flag is applied on every render, so the state fully controls it.
            mapController.setScrollGesturesEnabled(isMapScrollingEnabled)
            // The stored value is only read later by getZoomPixelWidth, when a ZoomEvent fits the
            // bounds.
            zoomLevel = mapBoundsPercentage
            if (showPulseAnimation) {
                handlePulseAnimation(
                    fragment.requireContext(),
                    nearbyDrivers?.nearbyPinsDrivers ?: emptyList()
                )
            } else {
                stopPulseAnimation()
            }
        }
    }

    fun handleEvent(event: MapEvent) {
        when (event) {
            is MapEvent.DriverLocationEvent -> {
                onCarLocationChanged(event.driverLocation)
            }

            is MapEvent.MoveToLocation -> {
                // This uses a fixed zoom of 15f, independent of zoomLevel.
                mapController.moveMapTo(
                    event.location,
                    15f,
                )
            }

            is MapEvent.HandleMapPaddingEvent -> {
                handleMapHeight(event.padding)
            }

            is MapEvent.ClearMapEvent -> {
                recenterMap()
            }

            is MapEvent.Zoom -> {
                drawPolyline(
                    event.polylineEncoded,
                    event.nearbyPinsDrivers,
                    event.includeNearbyDriversIntoBounds
                )
            }
        }
    }

    // ── Map initialization ──

    private fun onMapReady() {
        Timber.d("#DB onMapReady")
        // isMapReady reads this flag, so every draw method returns early until this line runs.
        mapState.isLoading = true
        // Marker drags report their new position through markerPositionListener.
        mapController.setOnMarkerDragListener { position -> position?.let(markerPositionListener) }
        // normal map type
        mapController.setMapType(1)
        try {
            val success = mapController.applyMapStyle(
                fragment.requireContext(),
                RawRes.grey_melrivo_map_style
            )
            if (!success) {
                Timber.e("Style parsing failed.")
            } else {
                Timber.e("Style parsing success.")
            }
        } catch (e: Resources.NotFoundException) {
            // A missing raw style resource is logged, and the map keeps its default style.
            Timber.e(e, "Can't find style. Error: ")
        }
    }

    // ── Markers ──

    /**
     * Draws or updates a rider marker on the map based on the current ride state.
     *
     * This function renders different visual representations of the rider's position
     * depending on the current [RideMapState]. It also handles cases where no marker
     * should be displayed by removing any existing marker.
     *
     * Supported states:
     * - [RideMapState.SearchingForDriver] or [RideMapState.DriverEstimationLoading]:
     *   Displays a custom search marker.
     * - [RideMapState.AssignedDriverArrival]:
     *   Displays a driver ETA marker using the driver arrival time.
     * - [RideMapState.PickupPointInTrip]:
     *   Displays pickup pin marker
     * - [RideMapState.DriverArrivalUnknown]:
     *   Displays a default rider marker icon.
     * - [RideMapState.NearestDriverEstimation]:
     *   Displays an ETA marker based on the nearest driver's estimated arrival time.
     * - [RideMapState.NoLocationPermission]:
     *   Shows only a driver bubble to indicate unavailable location access.
     * - null:
     *   Removes any existing rider marker from the map.
     *
     * @param state The current ride map state that determines how the rider
     * marker should be rendered. If null, the rider marker is removed.
     */
    private fun updateRiderMarker(state: RideMapState?) {
        val marker = when (state) {
            is RideMapState.SearchingForDriver -> createDestinationBitmap()
            is RideMapState.AssignedDriverArrival -> createDriverEtaBitmap(state.driverArrivalTime)
            is RideMapState.DriverArrivalUnknown -> getRiderMarkerBitmap()
            is RideMapState.NearestDriverEstimation -> createNearestArrivalBitmap(state.nearestDriverArrivalTime)
            is RideMapState.DriverEstimationLoading -> createDestinationBitmap()
            is RideMapState.NoLocationPermission -> createDriverBubbleBitmap()
            is RideMapState.PickupPointInTrip -> getPinBitmap()
            // A null state leaves no bitmap, which sends the method to the removal branch.
            null -> null
        }
        // One "user_id" marker is reused: it is moved and re-iconed, not added again. A null state
        // or a null bitmap, such as a missing drawable, removes it.
        if (state != null && marker != null) {
            if (mapController.hasMarker("user_id")) {
                queryMapAt(mapController.getMarker("user_id"), state.location)
                    .setBitmapIcon(marker)
            } else
                addMarker(
                    mapController,
                    "user_id",
                    state.location
                )?.setBitmapIcon(marker)
        } else {
            mapController.getMarker("user_id").remove()
        }
    }

    /**
     * Animates and updates the car marker's position on the map.
     *
     * This function smoothly moves the animated car marker when the driver's location
     * changes and updates its orientation using the current bearing.
     *
     * If the driver's location is available and the marker already exists, the marker
     * position is animated toward the new coordinates. If the marker does not exist yet
     * but a driver location is provided, a new car marker is drawn on the map.
     *
     * @param driverLocation The latest driver location used to update the map marker.
     */
    private fun updateCarMarker(driverLocation: DriverLocation?) {
        if (!isMapReady()) return
        if (driverLocation != null && mapController.hasMarker("animated_car_marker_id")) {
            // The bearing is set before the new position is queued, so the car faces the direction
            // of travel while the animator moves it.
            mapController.getMarker("animated_car_marker_id").setBearing(bearing)
            markerManager.addPosition(driverLocation.location.toPosition())
        } else if (driverLocation != null && !mapController.hasMarker("animated_car_marker_id")) drawCarMarker(
            driverLocation.location.toPosition(),
            bearing
        )
    }

    private fun drawCarMarker(position: Map.Position, bearing: Float) {
        if (!isMapReady()) return
        val marker = mapController.addMarker(
            "animated_car_marker_id",
            position.lat,
            position.lng,
        ).setBearing(bearing)
            .setAnchor(0.5f, 0.5f)
            .setFlat(true)
        ContextCompat.getDrawable(fragment.requireContext(), DrawableIds.animated_car)
            ?.toBitmap(100, 100)
            ?.let { marker.setBitmapIcon(it) }
    }

    // ── Polylines ──

    /**
     * Draws the driver's route to the rider.
     *
     * If a valid polyline is provided, it will be displayed on the map.
     * Otherwise, any existing driver polyline will be removed.
     *
     * @param polyline Encoded polyline representing the path from the driver's
     * current location to the rider. Pass null or empty to remove the polyline.
     */
    private fun drawDriverPolyline(polyline: String?) {
        if (!isMapReady()) return
        if (!polyline.isNullOrEmpty()) {
            // An empty string removes the polyline, just like null.
            mapController.showPolyline("polyline_driver_to_rider", polyline)
        } else
            mapController.removePolyline("polyline_driver_to_rider")
    }

    /**
     * Clears the polylines and the map, then draws the route from the rider to their destination.
     *
     * The destination marker is a plain destination icon while an intermediate stop is active,
     * otherwise an ETA label, or a text-less label when the ride is booked.
     *
     * For multi-stop trips, markers are added for the intermediate stops.
     *
     * @param riderToDestinationPolyline Encoded polyline representing the full rider route.
     * Pass null to only clear the map.
     * @param isMultiStopsTrip True if the trip contains multiple stops and requires
     * per-subtrip marker rendering.
     * @param eta Estimated arrival time used for the destination label.
     * @param intermediateLocations List of intermediate stop locations used for multi-stop markers.
     * @param bookingTime Nullable booking timestamp used to determine rendering mode for the destination.
     * @param currentSubTripIndex Current index of the active subtrip.
     * @param currentSubTripStatus Current status of the active subtrip.
     */
    private fun drawRiderPolyline(
        riderToDestinationPolyline: String?,
        isMultiStopsTrip: Boolean,
        eta: Duration2,
        intermediateLocations: List<Location>,
        bookingTime: Long?,
        currentSubTripIndex: Int,
        currentSubTripStatus: TripStatus
    ) {
        if (!isMapReady()) return
        // Polylines and the map are cleared before any marker is added here, so destination and
        // stop markers are rebuilt from scratch on every render.
        mapController.clearPolylines()
        mapController.clear()

        riderToDestinationPolyline?.let { riderToDestinationPolyline ->
            val destinationPolyline = decode(riderToDestinationPolyline)
            mapController.showPolyline(
                "polyline_rider_to_destination_after_stop",
                riderToDestinationPolyline,
                getResourceFloat(fragment.requireContext(), DimenRes.polyline_width),
                ContextCompat.getColor(fragment.requireContext(), ColorRes.brand_900)
            )

            // The destination comes from the last decoded point; last() throws if decoding
            // yields no points.
            val destinationLocation = destinationPolyline.last().toLocationFromPosition()
            // Intermediate stop active: plain destination icon
            if (currentSubTripIndex >= 0 && currentSubTripIndex != intermediateLocations.size - 1) {
                addMarker(
                    mapController,
                    "destination_id",
                    destinationLocation
                )
                    ?.apply { getDestinationMarkerIcon()?.let { setDrawableIcon(it) } }
            }
            // Destination marker with bitmap
            else
                addMarker(
                    mapController,
                    "destination_id",
                    destinationLocation
                )?.setBitmapIcon(
                    if (bookingTime == null) createEtaBitmap(eta)
                    else createCurrentLocationBitmap()
                )
            if (isMultiStopsTrip)
                drawStopMarkers(intermediateLocations, currentSubTripIndex, currentSubTripStatus)
        }
    }

    /**
     * Fits the map to the bounds of an encoded polyline, optionally together with
     * the nearby drivers.
     *
     * A null or empty polyline is reported as a non-fatal error and nothing is done.
     *
     * @param polylineEncoded The encoded polyline string.
     * @param nearbyPinsDrivers Nearby drivers that may be included in the bounds.
     * @param includeNearbyDriversIntoBounds Whether nearby drivers should influence the bounds.
     */
    private fun drawPolyline(
        polylineEncoded: String?,
        nearbyPinsDrivers: List<NearbyDriver>,
        includeNearbyDriversIntoBounds: Boolean
    ) {
        if (!isMapReady()) return
        if (polylineEncoded.isNullOrEmpty()) {
            // A fresh NullPointerException is only the carrier for the report; nothing is thrown.
            reportNonFatalCrashlyticsError(
                "Encoded Polyline is Null Or Empty $polylineEncoded",
                NullPointerException()
            )
            return
        }
        val bounds = computeBounds(
            polylineEncoded = polylineEncoded,
            nearbyPinsDrivers = nearbyPinsDrivers,
            includeNearbyDriversIntoBounds = includeNearbyDriversIntoBounds,
        )
        // The bounds are the south-west and north-east corners, or an empty list when no bounds
        // exist.
        // The wrapper hands these on as the camera's bounds, view width, view height and padding.
        mapController.addPolygon(
            boundsToPositions(bounds),
            mapViewWidth,
            mapViewHeight,
            getZoomPixelWidth()
        )
    }

    // ── Drivers ──

    /**
     * Displays or updates nearby driver markers on the map.
     *
     * This function removes previously rendered driver markers and adds new ones
     * based on the provided list of nearby drivers. Each marker is positioned using
     * the driver's current geographic location.
     *
     * If an icon file is provided, it overrides the default driver icon.
     * Otherwise, the function attempts to decode the icon associated with each driver.
     *
     * Markers without a valid icon are skipped.
     *
     * @param nearbyDrivers The list of nearby drivers to render on the map.
     * @param icon Optional override icon file used for all driver markers.
     */
    private fun displayNearbyDrivers(
        nearbyDrivers: List<NearbyDriver>,
        icon: File?,
    ) {
        Timber.d("Bottom displayNearbyDrivers")
        if (!isMapReady()) return
        // All markers with the "nearby_driver_" prefix are removed before the list is re-added, so
        // drivers missing from the new list disappear.
        val existingMarkers = mapController.getMarkerIds()
            .filter { it.startsWith("nearby_driver_") }

        existingMarkers.forEach { id ->
            mapController.getMarker(id).remove()
        }
        // add new ones
        nearbyDrivers.forEach { driver ->
            (icon ?: driver.icon)?.let { icon ->
                BitmapFactory.decodeFile(icon.absolutePath)?.let { bitmap ->
                    mapController.addMarker(
                        "nearby_driver_" + driver.toString(),
                        driver.location.lat,
                        driver.location.lng
                    ).setAnchor(0.5f, 0.5f)
                        .setBitmapIcon(bitmap)
                }
            }
        }
    }

    private fun handlePulseAnimation(
        context: Context,
        drivers: List<NearbyDriver>
    ) {
        // Any previous loop is cancelled before the empty check, so an empty list stops pulsing.
        // Every call restarts the cycle from the 2 s delay.
        pulseJob?.cancel()
        if (drivers.isEmpty()) {
            Timber.d("No nearby drivers available, skip pulse animation")
            return
        }
        // Each driver pulses for 10 s in list order, and the list restarts until the job is
        // cancelled. With 3 drivers a full cycle takes 30 s.
        pulseJob = coroutineScope.launch {
            // Initial delay
            delay(2000L)
            // Pulse each driver in turn until the job is cancelled
            while (isActive) {
                for (driver in drivers) {
                    // The circle id is driver.toString(), so drivers with equal string forms share
                    // one circle.
                    startPulseAt(driver.toString(), driver.location.toPosition(), context)
                    delay(10000L) // Next driver
                }
            }
        }.also { job ->
            job.invokeOnCompletion {
                Timber.d("Exit pulse animation loop")
                // cleanup once loop finishes
                drivers.forEach {
                    mapController.removeCircle(it.toString())
                }
            }
        }
    }

    private fun startPulseAt(
        id: String,
        position: Map.Position,
        context: Context
    ) {
        // Ends and detaches the previous driver's animator first, so only one animator drives a
        // circle at a time.
        clearPulseAnimator()
        val color = getBrandColor(context)
        mapController.addCircle(
            id,
            position,
            0.0,
            0f,
            color
        )
        pulseAnimator = createMarkerAnimator()
        pulseAnimator?.addUpdateListener { animator ->
            onPulseFrame(id, color, animator)
        }
        pulseAnimator?.addListener(object : AnimatorListenerAdapter() {
            // This restarts the same animator after a 1000 ms pause, so the pulse loops until
            // clearPulseAnimator removes this listener.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                pulseAnimator?.startDelay = 1000L
                pulseAnimator?.start()
            }
        })
        pulseAnimator?.start()
    }

    private fun onPulseFrame(
        driverId: String,
        color: Int,
        valueAnimator: ValueAnimator
    ) {
        // Alpha falls while the radius grows with the animated fraction, so the ring fades as it
        // spreads. At fraction 0.75 the alpha is (1 - 0.75) * 512 = 128.
        val alpha =
            ((1 - valueAnimator.animatedFraction) * 512).toInt().coerceAtMost(255)
        // The radius is read from the current zoom on every frame, so zooming during a pulse
        // rescales the ring at once.
        val animatedRadius =
            mapController.getZoom().zoomToDistance() * valueAnimator.animatedFraction
        val rgb = rgbComponents(color)
        mapController.updateCircle(
            driverId,
            animatedRadius.toDouble(),
            Color.argb(
                alpha,
                rgb[0],
                rgb[1],
                rgb[2]
            )
        )
    }

    private fun clearPulseAnimator() {
        pulseAnimator?.run {
            end()
            removeAllUpdateListeners()
            removeAllListeners()
        }
    }

    // ── Timeline / Stops ──

    /**
     * Draws timeline markers for intermediate stops based on their relation
     * to the current subtrip status and index.
     *
     * - The current stop, once started or finished, is displayed with a status label.
     * - Earlier stops get no marker.
     * - Pending or later stops are displayed as standard destination markers,
     *   except on the current stop's location.
     *
     * @param position The geographic position of the stop being evaluated.
     * @param status The current status of the subtrip.
     * @param currentSubTripIndex The index of the currently active subtrip.
     * @param location The current stop's location, on which no destination marker is drawn.
     * @param index The index of the current stop in the sequence.
     */
    private fun drawTimelineMarker(
        position: Map.Position,
        status: TripStatus,
        currentSubTripIndex: Int,
        location: Location?,
        index: Int
    ) {
        if (!isMapReady()) return

        // With current index 1 and STARTED: stop 0 gets no marker, stop 1 gets "Stop 2", and stop
        // 2 gets a destination icon. While PENDING, every stop gets a destination icon except one
        // lying on the current stop's location.
        if (index <= currentSubTripIndex && status != TripStatus.PENDING) {
            // Status label on the current stop once started or finished
            if (index == currentSubTripIndex && status in listOf(
                    TripStatus.STARTED,
                    TripStatus.FINISHED
                )
            ) {
                if (status == TripStatus.STARTED)
                    // The marker id is the position string, so two stops at the same coordinates
                    // share one marker id.
                    mapController.addMarker(
                        position.toString(),
                        position.lat,
                        position.lng
                    ).setBitmapIcon(createDestinationLabelBitmap("Stop ${index + 1}"))
                else
                    mapController.addMarker(
                        position.toString(),
                        position.lat,
                        position.lng
                    ).setBitmapIcon(
                        createDestinationLabelBitmap(
                            "Arrived to Stop ${index + 1}"
                        )
                    )
            }
        } else {
            // Destination marker for others
            if (position != location?.toPosition()) {
                mapController.addMarker(
                    position.toString(),
                    position.lat,
                    position.lng
                ).apply { getDestinationMarkerIcon()?.let { setDrawableIcon(it) } }
            }
        }
    }

    /**
     * Computes the bounding coordinates that encompass the decoded polyline
     * and an optional set of nearby driver positions.
     *
     * This is used to adjust the map camera so that all relevant geographic points are visible.
     *
     * @param polylineEncoded Encoded polyline string representing a route.
     * @param nearbyPinsDrivers List of nearby driver locations to include in bounds calculation.
     * @param includeNearbyDriversIntoBounds Whether nearby drivers should influence the bounds.
     * @return A [MinMaxLatLngBounds] object containing the minimum and maximum
     * latitude and longitude values, or null if no valid positions are available.
     */
    private fun computeBounds(
        polylineEncoded: String,
        nearbyPinsDrivers: List<NearbyDriver>,
        includeNearbyDriversIntoBounds: Boolean
    ): MinMaxLatLngBounds? {
        var maxLat = 0.0
        var minLat = 0.0
        var maxLng = 0.0
        var minLng = 0.0
        val polylineGeoPoints = decode(polylineEncoded)
        val points = arrayListOf<Map.Position>().apply {
            addAll(polylineGeoPoints)
        }
        if (includeNearbyDriversIntoBounds) {
            nearbyPinsDrivers.forEach { nearbyDriver ->
                points.add(nearbyDriver.location.toPosition())
            }
        }
        // Each extreme starts at 0.0 and is replaced by the first point's value, then widened by
        // the later points. For example, points (36.70, 3.05) and (36.75, 2.98) give min (36.70,
        // 2.98) and max (36.75, 3.05).
        points.forEach { position ->
            maxLat = if (maxLat != 0.0) maxOf(position.lat, maxLat) else position.lat
            minLat = if (minLat != 0.0) minOf(position.lat, minLat) else position.lat
            maxLng = if (maxLng != 0.0) maxOf(position.lng, maxLng) else position.lng
            minLng = if (minLng != 0.0) minOf(position.lng, minLng) else position.lng
        }
        // Null is returned only when the decoded polyline is empty and no drivers were added to
        // the points.
        return if (points.isEmpty()) null else MinMaxLatLngBounds(minLat, minLng, maxLat, maxLng)
    }

    /**
     * Converts bounding coordinates into a list of geographic positions.
     *
     * The resulting list contains two positions:
     * - South-west corner (minimum latitude and longitude)
     * - North-east corner (maximum latitude and longitude)
     *
     * @param minMaxLatLngBounds The min/max latitude and longitude bounds.
     * @return A list of two positions representing the bounding rectangle,
     * or an empty list if bounds are null.
     */
    private fun boundsToPositions(minMaxLatLngBounds: MinMaxLatLngBounds?): ArrayList<Map.Position> {
        return arrayListOf<Map.Position>().apply {
            minMaxLatLngBounds?.apply {
                add(Map.Position(minLat, minLon))
                add(Map.Position(maxLat, maxLon))
            }
        }
    }

    private fun drawStopMarkers(
        intermediates: List<Location>,
        currentSubTripIndex: Int,
        status: TripStatus
    ) {
        intermediates.forEachIndexed { index, location ->
            // draw a destination marker except for last index since it is drawn already
            if (intermediates.lastIndex != index) {
                val checkpoint = location.toPosition()
                drawTimelineMarker(
                    checkpoint,
                    status,
                    currentSubTripIndex,
                    if (currentSubTripIndex >= 0) intermediates[currentSubTripIndex] else null,
                    index
                )
            }
        }
    }

    // ── Bitmap Helpers ──

    private fun getPinBitmap(): Bitmap? {
        return pickupPinIcon
    }

    private fun createDriverBubbleBitmap(): Bitmap {
        val customView = CustomNoLocationAvailableViewBinding.inflate(fragment.layoutInflater)
        return ViewUtils.viewToBitmap(customView.root)
    }

    @Suppress("DEPRECATION")
    private fun getZoomPixelWidth(): Int {
        // Activity.display exists only from API 30; older versions fall back to the deprecated
        // defaultDisplay.
        val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            fragment.requireActivity().display
        else
            fragment.requireActivity().windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display?.getRealMetrics(displayMetrics)
        // zoomLevel is the bounds percentage from the last rendered state. For example, 1080 px
        // wide at 15 gives 162 px. If no display is found, the metrics stay at 0 and the result is
        // 0.
        return (displayMetrics.widthPixels * zoomLevel / 100).toInt()
    }

    private fun getRiderMarkerBitmap(): Bitmap? {
        return riderMarkerIcon
    }

    private fun createDestinationBitmap(): Bitmap {
        val view = CustomSearchMarkerBinding.inflate(fragment.layoutInflater)
        return ViewUtils.viewToBitmap(view.root)
    }

    private fun createDriverEtaBitmap(driverToRiderEstimatedTime: Duration2): Bitmap {
        val cached = cachedDriverEtaBitmap
        // This is a single-entry cache keyed by EstimatedTime equality, so only the most recent
        // value is kept.
        if (cached?.first == driverToRiderEstimatedTime) {
            return cached.second
        }
        val bitmap = CustomInfoContentsDriverToRiderBinding.inflate(fragment.layoutInflater).apply {
            (driverToRiderEstimatedTime as? Duration2.Seconds)?.let {
                txtMarker.text =
                    formatVtcEta(fragment.requireContext(), it.seconds)
            }
        }
        return ViewUtils.viewToBitmap(bitmap.root)
            .also { cachedDriverEtaBitmap = driverToRiderEstimatedTime to it }
    }

    private fun createNearestArrivalBitmap(nearestDriverArrival: Duration2.Seconds): Bitmap {
        val view = DriverNearestEstimationInfoBinding.inflate(fragment.layoutInflater).apply {
            // Integer division drops partial minutes: 119 s shows "1".
            minLabel.text = "${nearestDriverArrival.seconds / 60}"
        }
        return ViewUtils.viewToBitmap(view.root)
    }

    /**
     * Creates a bitmap representation of an estimated time of arrival (ETA).
     *
     * The generated bitmap displays the provided duration in a formatted arrival time
     * string intended to be used as a map marker.
     *
     * If a previously generated ETA bitmap exists for the same duration, the cached
     * bitmap is returned instead of rendering a new one.
     *
     * @param eta The estimated arrival duration to display.
     * @return A bitmap representation of the ETA marker.
     */
    private fun createEtaBitmap(eta: Duration2): Bitmap {
        val cached = cachedEtaBitmap
        // This is a single-entry cache, separate from the driver ETA cache, because the layouts
        // differ.
        if (cached?.first == eta) {
            return cached.second
        }
        val bitmap = CustomInfoContentsBinding.inflate(fragment.layoutInflater).apply {
            txtMarker.text = formatArrivalTime(
                fragment.requireContext(),
                etaSeconds = (eta as? Duration2.Seconds)?.seconds
            )
        }
        return ViewUtils.viewToBitmap(bitmap.root)
            .also { cachedEtaBitmap = eta to it }
    }

    @JvmName("destinationMarkerIconOrNull")
    private fun getDestinationMarkerIcon(): Drawable? {
        return destinationMarkerIcon
    }

    /**
     * Creates a simple marker bitmap used for the destination of booked rides.
     *
     * The bitmap is generated from a minimal view without any text content and is
     * intended to be used as a lightweight map marker.
     *
     * @return A bitmap of the text-less marker.
     */
    private fun createCurrentLocationBitmap(): Bitmap {
        val bitmap = CustomInfoContentsWithoutTextBinding.inflate(fragment.layoutInflater)
        return ViewUtils.viewToBitmap(bitmap.root)
    }

    /**
     * Creates a custom marker bitmap displaying a label and an icon.
     *
     * The generated bitmap is rendered from a custom layout containing a text label
     * and a destination icon. It is designed to be used as a visual marker for
     * destination points on the map.
     *
     * The label text and icon are applied to the layout, and the resulting view is
     * converted to a bitmap for rendering on the map.
     *
     * @param text The text label displayed on the marker.
     * @return A [Bitmap] representation of the destination label marker.
     */
    private fun createDestinationLabelBitmap(text: String): Bitmap {
        return CustomInfoContentsBinding.inflate(fragment.layoutInflater).apply {
            txtMarker.text = text
            imgMarker.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    DrawableIds.destination_timeline_icon
                )
            )
            imgMarker.imageTintList = ContextCompat.getColorStateList(
                fragment.requireContext(),
                ColorRes.white
            )
        }.let {
            ViewUtils.viewToBitmap(it.root)
        }
    }

    // ── State Accessors ──

    internal fun isMapReady(): Boolean = mapState.isLoading

    private fun updateBearing(previousLocation: DriverLocation?, currentLocation: DriverLocation) {
        previousLocation?.let {
            bearing = bearingBetweenLocations(previousLocation.location, currentLocation.location).toFloat()
        }
    }

    fun onCarLocationChanged(driverLocation: DriverLocation) {
        // The bearing is computed from the previous location before lastCarLocation is
        // overwritten. The first location keeps the bearing 0f.
        updateBearing(lastCarLocation, driverLocation)
        updateCarMarker(driverLocation)
        // This is stored even when the map is not ready, so the next bearing is measured from this
        // point.
        lastCarLocation = driverLocation
    }

    //  ── Cleanup ──

    fun recenterMap() {
        if (!isMapReady()) return
        // Only the controller's clearMap is called; no camera call is made here.
        mapController.clearMap()
    }

    fun stopPulseAnimation() {
        // Cancelling the job triggers its completion handler, which removes the pulse circles. The
        // animator is then ended and detached.
        pulseJob?.cancel()
        clearPulseAnimator()
    }


    // ── The old ride shell (ui.fragments.MainFragment) ──
    // Its calls reach the members above: the map events of ui.common's MapViewModel under the names
    // the shell calls (a padding is handleMapHeight, a cleared map recenterMap, a zoom drawPolyline).

    private var legacyFragment: LegacyMainFragment? = null
    private var legacyNearbyDrivers: List<NearbyDriver> = emptyList()

    /** False until the first location fix has centred the map on the rider. */
    var hasFirstLocation = false

    /** The map the shell reaches for its gestures. */
    val melrivoMap: MapWrapper get() = mapController

    /**
     * The old shell's handler: the map fills the screen, marker drags are not listened to, and
     * non-fatal errors go to the SDK's crash events. The shell's view model hands it the nearby
     * drivers, the driver's location and the map updates.
     */
    constructor(fragment: LegacyMainFragment) : this(
        fragment,
        fragment.lifecycleScope,
        {},
        fragment.resources.displayMetrics.widthPixels,
        fragment.resources.displayMetrics.heightPixels,
        { message, exception -> MelrivoVtc.instance.mutableState.postValue(MelrivoCrashEvent(message, exception)) }
    ) {
        legacyFragment = fragment
        val vtcDataHandler: VtcDataHandler by inject()
        with(fragment.tripFlowViewModel) {
            listDriversNearbyEvent.observe(fragment, EventObserver { nearbyDrivers ->
                legacyNearbyDrivers = nearbyDrivers.nearbyPinsDrivers.map {
                    NearbyDriver(
                        Location(it.location.lat, it.location.lng),
                        if (it.icode.isNotEmpty()) vtcDataHandler.getMapIconFile(it.icode)?.file else null
                    )
                }
                displayNearbyDrivers(legacyNearbyDrivers, null)
            })
            driverLocationEvent.observe(fragment, EventObserver {
                onCarLocationChanged(DriverLocation(it.driver, Location(it.location.lat, it.location.lng)))
            })
            showUserLocationEvent.observe(fragment, EventObserver { showUserLocation() })
            updateMapEvent.observe(fragment, EventObserver { handleZoom() })
        }
    }

    /** Moves the camera to the rider's last known location. */
    fun showUserLocation() {
        if (!isMapReady()) return
        legacyFragment?.melrivoLocation?.getLastLocation()?.let {
            mapController.moveMapTo(Location(it.lat, it.lng), 15f)
        }
    }

    /** The first fix centres the map on the rider. */
    fun onLocationChanged(location: android.location.Location) {
        if (hasFirstLocation || !isMapReady()) return
        hasFirstLocation = true
        mapController.moveMapTo(Location(location.latitude, location.longitude), 15f)
    }

    /** Fits the map to the trip's route: the driver's way to the rider once accepted, else the ride. */
    fun handleZoom() {
        val viewModel = legacyFragment?.tripFlowViewModel ?: return
        val polyline = viewModel.getDriverToRiderPolyline()
            ?.takeIf { viewModel.tripStatus.value?.peekContent() == LegacyTripStatus.ACCEPTED }
            ?: viewModel.getRiderToDestinationPolyline()
        handleEvent(MapEvent.Zoom(polyline, legacyNearbyDrivers, false))
    }

    /** The share of the map that a zoom keeps around the route (MapEvent's UpdateMapPercentageBounds). */
    fun setMapPercentageBounds(bounds: Float) {
        zoomLevel = bounds
    }

    /** The map's part of a trip status, as MapViewModel draws it. */
    fun handleTripStatus(status: LegacyTripStatus) {
        when (status) {
            LegacyTripStatus.ACCEPTED, LegacyTripStatus.DRIVER_ARRIVED, LegacyTripStatus.STARTED -> handleZoom()
            LegacyTripStatus.FINISHED, LegacyTripStatus.RIDER_CANCELED -> {
                mapController.getMarker("animated_car_marker_id").remove()
                recenterMap()
            }
            else -> Unit
        }
    }

    /** Pulses around the nearby drivers while the driver search sheet (whose scope is given) is shown. */
    fun handlePulseAnimation(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) =
        handlePulseAnimation(fragment.requireContext(), legacyNearbyDrivers)

    companion object
}
