/*
 * Interpolates positions along the shortest arc on a sphere. Both points become unit vectors, are
 * blended with slerp weights taken from their central angle, and are then turned back into
 * degrees.
 */
package com.melrivo.vtcservice.utils

import com.melrivo.mobile_services.common.Map
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

internal class GreatCirclePositionInterpolator : PositionInterpolator {

    override fun interpolate(fraction: Float, from: Map.Position, to: Map.Position): Map.Position {
        val fromLat = Math.toRadians(from.lat)
        val fromLng = Math.toRadians(from.lng)
        val toLat = Math.toRadians(to.lat)
        val toLng = Math.toRadians(to.lng)

        val cosFromLat = cos(fromLat)
        val cosToLat = cos(toLat)

        // Compute spherical interpolation coefficients.
        val angle = centralAngle(fromLat, fromLng, toLat, toLng)
        val sinAngle = sin(angle)
        // A near-zero sine, when the points coincide or are nearly opposite, would mean dividing
        // by almost zero, so the start is kept.
        if (sinAngle < 1E-6) {
            return from
        }
        val a = sin((1 - fraction) * angle) / sinAngle
        // Fraction 0 gives a=1 and b=0 and returns from; fraction 0.5 gives equal weights.
        val b = sin(fraction * angle) / sinAngle

        // Converts from polar to vector and interpolate.
        val x = a * cosFromLat * cos(fromLng) + b * cosToLat * cos(toLng)
        val y = a * cosFromLat * sin(fromLng) + b * cosToLat * sin(toLng)
        val z = a * sin(fromLat) + b * sin(toLat)

        // Converts interpolated vector back to polar.
        val lat = atan2(z, sqrt(x * x + y * y))
        val lng = atan2(y, x)
        return Map.Position(Math.toDegrees(lat), Math.toDegrees(lng))
    }

    fun centralAngle(fromLat: Double, fromLng: Double, toLat: Double, toLng: Double): Double {
        // Haversine formula; returns the angle in radians between the two points.
        val h = 2 * asin(sqrt(sin((fromLat - toLat) / 2.0).pow(2) + cos(fromLat) * cos(toLat) * sin((fromLng - toLng) / 2.0).pow(2)))
        return h
    }
}
