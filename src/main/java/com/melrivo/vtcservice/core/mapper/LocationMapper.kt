/*
 * Converts coordinates both ways between Location and Location2; the mapper holds no state.
 */
package com.melrivo.vtcservice.core.mapper

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.core.model.Location2

class LocationMapper {

    fun toLocationEntity(domain: Location): Location2 {
        return Location2(
            lat = domain.lat,
            lng = domain.lng
        )
    }

    /**
     * A missing lat or lng becomes 0.0, so a Location2 with both null maps to the point (0.0,
     * 0.0).
     */
    fun locationMapperToDomain(entity: Location2): Location {

        return Location(
            lat = entity.lat ?: 0.0,
            lng = entity.lng ?: 0.0
        )
    }
}
