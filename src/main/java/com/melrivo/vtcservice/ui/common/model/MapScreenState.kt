/*
 * Gathers the map screen's display flags, routes, nearby drivers and user pin into one immutable
 * snapshot; by default scrolling is on, the bounds percentage is 15 and the nullable parts are
 * absent.
 */
package com.melrivo.vtcservice.ui.common.model

internal data class MapScreenState(
    val isTripAccepted: Boolean = false,
    val removeAnimatedCarMarker: Boolean = false,
    val isMapScrollingEnabled: Boolean = true,
    val mapBoundsPercentage: Float = 15f,
    val polylineDriverToRider: String? = null,
    val polylineRiderToDestination: PolylineRiderToDestination? = null,
    val nearbyDrivers: NearbyDriversUIModel? = null,
    val userPin: RideMapState? = null,
    val showPulseAnimation: Boolean = false,
)
