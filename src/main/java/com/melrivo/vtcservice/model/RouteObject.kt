/*
 * Pairs a location name with its TripType; no Gson key annotations are applied.
 */
package com.melrivo.vtcservice.model

data class RouteObject(
    val locationName:String,
    val tripType:TripType
)
