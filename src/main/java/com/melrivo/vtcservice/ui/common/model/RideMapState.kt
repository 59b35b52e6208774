/*
 * Sealed set of ride map states, each tied to a location; two of them add an arrival time in
 * Duration2.Seconds, one for the nearest driver and one for the assigned driver.
 */
package com.melrivo.vtcservice.ui.common.model

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.domain.model.Duration2

/**
 * Each subclass redeclares location as its own constructor property, so location takes part in
 * that data class's equals, hashCode and copy.
 */
sealed class RideMapState(open val location: Location) {

    data class SearchingForDriver(override val location: Location) : RideMapState(location)

    data class NearestDriverEstimation(
        override val location: Location,
        val nearestDriverArrivalTime: Duration2.Seconds,
    ) : RideMapState(location)

    data class DriverEstimationLoading(override val location: Location) : RideMapState(location)

    data class AssignedDriverArrival(
        override val location: Location,
        val driverArrivalTime: Duration2.Seconds,
    ) : RideMapState(location)

    data class DriverArrivalUnknown(override val location: Location) : RideMapState(location)

    data class PickupPointInTrip(override val location: Location) : RideMapState(location)

    data class NoLocationPermission(override val location: Location) : RideMapState(location)

}
