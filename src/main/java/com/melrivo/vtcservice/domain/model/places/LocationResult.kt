/*
 * Wraps an optional coordinate pair as either a valid Location or the single Invalid object.
 */
package com.melrivo.vtcservice.domain.model.places

import com.melrivo.vtcservice.core.model.Location

sealed class LocationResult {
    data class Valid(val location: Location) : LocationResult()
    data object Invalid : LocationResult()

    companion object {
        fun fromCoordinates(lat: Double?, lng: Double?): LocationResult {
            // Both values must be present: lat 48.8 with a null lng yields Invalid.
            return if (lat != null && lng != null) {
                val location = Location(
                    lat = lat,
                    lng = lng
                )
                Valid(location)
            } else {
                Invalid
            }
        }
    }
}
