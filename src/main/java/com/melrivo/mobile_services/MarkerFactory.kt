package com.melrivo.mobile_services

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * The result is nullable, so callers keep no entry when the map returns no marker.
 */
fun GoogleMap.createMarker(lat: Double, lng: Double): Marker? {
    return addMarker(MarkerOptions().position(LatLng(lat, lng)))
}
