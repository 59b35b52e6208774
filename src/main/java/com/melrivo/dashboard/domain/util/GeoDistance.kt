package com.melrivo.dashboard.domain.util

import com.melrivo.storage.location.model.Coordinates
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Calculates the distance between two geographic coordinates using the Haversine formula.
 *
 * @param lat1 Latitude of first point in degrees
 * @param lng1 Longitude of first point in degrees
 * @param lat2 Latitude of second point in degrees
 * @param lng2 Longitude of second point in degrees
 * @return Distance in miles
 */
fun distanceMiles(
    lat1: Double,
    lng1: Double,
    lat2: Double,
    lng2: Double
): Double {
    // Mean Earth radius in miles. The result scales linearly with it, so a radius in kilometres
    // would return kilometres.
    val earthRadiusMiles = 3958.75

    val latDiff = Math.toRadians(lat2 - lat1)
    val lngDiff = Math.toRadians(lng2 - lng1)

    val a = sin(latDiff / 2).pow(2) +
            sin(lngDiff / 2).pow(2) *
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2))

    // Central angle in radians. For example, points one degree of latitude apart give about
    // 0.01745, which is about 69.1 miles.
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))

    return earthRadiusMiles * c
}

/**
 * Checks if two coordinates points are within one mile of each other.
 *
 * @param other The other coordinate point to compare with
 * @return true if the points are within one mile, false otherwise. If both points are null, returns true.
 * If only one point is null, returns false.
 */
fun Coordinates?.isWithinOneMile(other: Coordinates?): Boolean {
    return if (this != null && other != null) {
        // The limit is inclusive, so points exactly one mile apart count as within.
        distanceMiles(lat, lng, other.lat, other.lng) <= 1
    } else {
        // Two missing points count as a match, and one missing point never does.
        this == null && other == null
    }
}
