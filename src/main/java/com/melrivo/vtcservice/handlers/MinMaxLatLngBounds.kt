/*
 * Holds a latitude/longitude box by its minimum and maximum bounds.
 */
package com.melrivo.vtcservice.handlers

data class MinMaxLatLngBounds(
    val minLat: Double,
    val minLon: Double,
    val maxLat: Double,
    val maxLon: Double
)
