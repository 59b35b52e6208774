/*
 * Mutable latitude and longitude pair whose values are saved as the user's location.
 */
package com.melrivo.storage.location.model

data class PositionDAO(
    var lat: Double,
    var lng: Double
)
