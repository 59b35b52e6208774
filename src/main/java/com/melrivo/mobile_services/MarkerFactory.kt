/*
 * Google Maps helpers: one adds a default-styled marker at a coordinate, the other renders a
 * Drawable into a marker icon.
 */
package com.melrivo.mobile_services

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

fun GoogleMap.createMarker(lat: Double, lng: Double): Marker? {
    return addMarker(MarkerOptions().position(LatLng(lat, lng)))
}

/**
 * Draws the drawable at its own size into a marker icon; null keeps the map's default marker.
 */
fun Drawable?.toBitmapDescriptor(): BitmapDescriptor? {
    val drawable = this ?: return null
    // Each side is clamped to at least 1 pixel, since drawables without a fixed size report -1 and
    // createBitmap rejects sizes below 1; for example, intrinsic -1 by 48 gives a 1x48 bitmap.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth.coerceAtLeast(1),
        drawable.intrinsicHeight.coerceAtLeast(1),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // The bounds must cover the canvas, because a drawable with its default empty bounds draws
    // nothing.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
