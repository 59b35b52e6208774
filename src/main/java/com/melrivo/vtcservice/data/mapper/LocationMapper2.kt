/*
 * Copies latitude and longitude from stored Coordinates into the core Location model.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.storage.location.model.Coordinates
import com.melrivo.vtcservice.core.model.Location

class LocationMapper2 {

    fun toDomain(entity: Coordinates): Location {
        return Location(
            lat = entity.lat, lng = entity.lng,
        )
    }

}
