/*
 * Groups the list of nearby drivers with the nearest driver's arrival time, and toString prints
 * the whole list.
 */
package com.melrivo.vtcservice.domain.model

data class NearbyDrivers(
    val nearestDriverArrivalTime: Duration2,
    val nearbyDrivers: List<NearbyDriver>,
) {
    override fun toString(): String =
        "NearbyDrivers(nearestDriverArrivalTime=$nearestDriverArrivalTime, nearbyDrivers=$nearbyDrivers)"
}
