/*
 * Builds an Android Location from a (latitude, longitude) pair with provider name "google"; all
 * other Location fields keep their defaults.
 */
package com.melrivo.express_address.domain.interactor.places

import android.location.Location

class CoordinateToLocationMapper {
    fun toLocation(coordinate: Pair<Double, Double>): Location {
        val location = Location("google").apply {
            latitude = coordinate.first
            longitude = coordinate.second
        }
        return location
    }
}
