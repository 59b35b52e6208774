/*
 * Converts an API location to a Location, setting each missing coordinate to 0.0.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.core.model.Location2

class LocationMapper {
    fun toLocation(apiEntity: Location2): Location {
        return Location(
            lat = apiEntity.lat ?: 0.0,
            lng = apiEntity.lng ?: 0.0
        )
    }


}
