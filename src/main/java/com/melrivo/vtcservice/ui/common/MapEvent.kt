package com.melrivo.vtcservice.ui.common

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.domain.model.DriverLocation
import com.melrivo.vtcservice.domain.model.NearbyDriver

/**
 * Sealed, so exhaustive when expressions must list every subtype, and adding one forces each
 * consumer to handle it. ClearMapEvent is a data object, so all uses share one instance.
 */
internal sealed class MapEvent {
    /**
     * Move map camera to a location.
     */
    data class MoveToLocation(val location: Location) : MapEvent()

    /**
     * Zoom to a certain location.
     */
    data class Zoom(
        val polylineEncoded: String?,
        val nearbyPinsDrivers: List<NearbyDriver>,
        val includeNearbyDriversIntoBounds: Boolean,
    ) : MapEvent()

    /**
     * Clear map.
     */
    data object ClearMapEvent : MapEvent()

    /**
     * Update the padding of the map.
     */
    data class HandleMapPaddingEvent(val padding: Int) : MapEvent()

    /**
     * Draw a new driver location.
     */
    data class DriverLocationEvent(val driverLocation: DriverLocation) : MapEvent()
}
