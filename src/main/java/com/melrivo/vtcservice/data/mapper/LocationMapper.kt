/*
 * Converts between the domain LocationResult and storage Coordinates in both directions.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.storage.location.model.Coordinates
import com.melrivo.vtcservice.domain.model.places.LocationResult

class LocationMapper {

    /**
     * Only LocationResult.Valid carries coordinates, so any other variant maps to null.
     */
    fun toStorageLocation(domain: LocationResult): Coordinates? {
        return if (domain is LocationResult.Valid){
            Coordinates(domain.location.lat, domain.location.lng)
        } else {
            null
        }

    }

    /**
     * Any validation of the stored values is left to LocationResult.fromCoordinates.
     */
    fun toPlace(entity: Coordinates): LocationResult {
        return LocationResult.fromCoordinates(
            entity.lat,
            entity.lng,
        )
    }
}
