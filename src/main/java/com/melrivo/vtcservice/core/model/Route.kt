/*
 * Pairs a location name with its TripType; neither field is nullable.
 */
package com.melrivo.vtcservice.core.model

import com.melrivo.vtcservice.core.enums.TripType

data class Route(
    val locationName: String,
    val tripType: TripType
) {
    override fun toString(): String = "RouteObject(locationName=$locationName, tripType=$tripType)"
}
