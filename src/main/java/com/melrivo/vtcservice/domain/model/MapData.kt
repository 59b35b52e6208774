/*
 * Bundles, as one immutable value, what the map needs to draw a trip: two optional route
 * polylines, nearby drivers, intermediate stops, the current sub-trip index and status, and timing
 * values. The data class bases equals and hashCode on all twelve constructor fields.
 */
package com.melrivo.vtcservice.domain.model

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.core.model.Location
import java.io.File

data class MapData(
    val driverToRiderPolyline: String?,
    val riderToDestinationPolyline: String?,
    val isMultiStopsTrip: Boolean,
    val nearbyDriversInfo: NearbyDrivers,
    val intermediateLocations: List<Location>,
    val currentSubTripIndex: Int,
    val currentSubTripStatus: TripStatus,
    val eta: Duration2,
    val includeNearbyDriversIntoBounds: Boolean,
    val driverToRiderEstimatedTime: Duration2,
    val overriddenNearbyDriversIcon: File?,
    val bookingTime: Long?,
) {
    /**
     * This hand-written toString prints every field in declaration order, so a new constructor
     * property must be added here as well or it will be missing from the string.
     */
    override fun toString(): String =
        "MapData(driverToRiderPolyline=$driverToRiderPolyline, riderToDestinationPolyline=$riderToDestinationPolyline, isMultiStopsTrip=$isMultiStopsTrip" +
                ", nearbyDriversInfo=$nearbyDriversInfo, intermediateLocations=$intermediateLocations, currentSubTripIndex=$currentSubTripIndex" +
                ", currentSubTripStatus=$currentSubTripStatus, eta=$eta, includeNearbyDriversIntoBounds=$includeNearbyDriversIntoBounds" +
                ", driverToRiderEstimatedTime=$driverToRiderEstimatedTime, overriddenNearbyDriversIcon=$overriddenNearbyDriversIcon, bookingTime=$bookingTime" +
                ")"
}
