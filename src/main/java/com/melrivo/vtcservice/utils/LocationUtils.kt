/*
 * Map and location helpers: converting between coordinate types, moving the camera, computing
 * compass bearings, building the marker pulse animator, reading the brand color and mapping zoom
 * levels to a distance scale.
 */
package com.melrivo.vtcservice.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.melrivo.mobile_services.MapWrapper
import com.melrivo.mobile_services.common.Map
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.core.model.Location
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin

internal fun MapWrapper.moveMapTo(location: Location, zoom: Float) {
    moveCamera(
        location.lat,
        location.lng,
        zoom,
    )
}

fun android.location.Location.toLocation(): Location {
    return Location(latitude, longitude)
}

internal fun Map.Position.toLocationFromPosition(): Location {
    return Location(lat = lat, lng = lng)
}

internal fun Location.toPosition(): Map.Position {
    return Map.Position(lat, lng)
}

internal fun bearingBetweenCoordinates(startLat:Double, startLng:Double, finalLat:Double, finalLng:Double): Double {
    val startLatRad = Math.toRadians(startLat)
    val endLatRad = Math.toRadians(finalLat)
    val lngDeltaRad = Math.toRadians(finalLng - startLng)

    val y = sin(lngDeltaRad) * cos(endLatRad)
    val x = cos(startLatRad) * sin(endLatRad) - sin(startLatRad) * cos(endLatRad) * cos(lngDeltaRad)
    // atan2 gives -180..180; adding 360 and taking the remainder maps it to 0..360, so due west
    // gives -90, stored as 270.
    return (Math.toDegrees(atan2(y, x)) + 360) % 360
}

internal fun bearingBetweenLocations(startLocation: Location, finalLocation: Location): Double {
    // Passes degrees; the conversion to radians happens in bearingBetweenCoordinates.
    val startLatRad = startLocation.lat
    val startLonRad = startLocation.lng
    val endLatRad = finalLocation.lat
    val endLonRad = finalLocation.lng
    return bearingBetweenCoordinates(startLatRad, startLonRad, endLatRad, endLonRad)
}

internal fun createMarkerAnimator(): ValueAnimator {
    // Runs from 0 to 1 over 800 ms after a 500 ms delay, easing in and out.
    return ValueAnimator.ofFloat(0f, 1f).apply {
        startDelay = 500
        duration = 800
        interpolator = AccelerateDecelerateInterpolator()
    }
}

internal fun getBrandColor(context: Context): Int {
    return ContextCompat.getColor(context, ColorRes.brand_600_p)
}
internal fun rgbComponents(pulseEffectColor: Int): IntArray {
    // Alpha is dropped; each channel is 0 to 255.
    return intArrayOf(Color.red(pulseEffectColor), Color.green(pulseEffectColor), Color.blue(pulseEffectColor))
}

fun Float.zoomToDistance(): Float {
    val mapZoom = this
    val zoomLvl = 16
    val scale = 80f
    // Doubles for each zoom level below 16: zoom 16 gives 80, 14 gives 320 and 17 gives 40.
    return 2.0.pow((zoomLvl - mapZoom).toDouble()).toFloat() * scale
}
