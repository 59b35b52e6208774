/*
 * Mutable latitude/longitude pair that LocationStorage.saveLocation writes to preferences, with
 * value equality.
 */
package com.melrivo.storage.location.model

data class PositionCoordinates(
    var lat: Double,
    var lng: Double
) {
    override fun toString(): String = "PositionDAO(lat=$lat, lng=$lng)"
}
