/*
 * Computes the initial great-circle bearing from a start point to a destination, in degrees
 * clockwise from north, with a Location overload that passes its coordinates on.
 */
package com.melrivo.vtcservice.utils

import com.melrivo.core.model.Location
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

fun bearing(
    startLat: Double,
    startLng: Double,
    finalLat: Double,
    finalLng: Double,
): Double {
    val startLatRad = Math.toRadians(startLat)
    val finalLatRad = Math.toRadians(finalLat)
    val lngDelta = Math.toRadians(finalLng - startLng)
    val y = sin(lngDelta) * cos(finalLatRad)
    val x =
        cos(startLatRad) * sin(finalLatRad) - sin(startLatRad) * cos(finalLatRad) * cos(lngDelta)
    // atan2 returns -180 to 180, so adding 360 and taking mod 360 maps the result into 0 up to but
    // not including 360. For example, -90 for due west becomes 270, and identical points give 0.
    return (Math.toDegrees(atan2(y, x)) + 360) % 360
}

fun bearing(startLocation: Location, finalLocation: Location) =
    bearing(startLocation.lat, startLocation.lng, finalLocation.lat, finalLocation.lng)
