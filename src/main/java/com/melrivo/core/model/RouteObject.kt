/*
 * Pairs a location name with its TripType, and it has no JSON mapping.
 */
package com.melrivo.core.model

import com.melrivo.core.enums.TripType

data class RouteObject(val locationName: String, val tripType: TripType)
