/*
 * Mutable latitude/longitude pair with value equality and its own toString label.
 */
package com.melrivo.storage.location.model

data class Coordinates(
    var lat: Double,
    var lng: Double
) {
    override fun toString(): String = "LocationDAO(lat=$lat, lng=$lng)"
}
