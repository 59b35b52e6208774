/*
 * Mutable latitude and longitude pair built when stored coordinates are read back.
 */
package com.melrivo.storage.location.model

data class LocationDAO(
    var lat: Double,
    var lng: Double
)
