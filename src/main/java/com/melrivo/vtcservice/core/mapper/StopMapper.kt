/*
 * Builds a domain Stop from a possibly null Stop2 through the injected LocationMapper.
 */
package com.melrivo.vtcservice.core.mapper

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.core.model.Stop
import com.melrivo.vtcservice.core.model.Stop2

class StopMapper(private val locationMapper: LocationMapper) {

    fun stopMapperToDomain(entity: Stop2?): Stop {
        // A nested location takes precedence over latitude and longitude; a null entity gives a
        // Stop at (0.0, 0.0) with an empty address.
        return Stop(
            location = entity?.location?.let { locationMapper.locationMapperToDomain(it) }
                ?: Location(
                    lat = entity?.latitude ?: 0.0,
                    lng = entity?.longitude ?: 0.0
                ),
            formattedAddress = entity?.formattedAddress ?: ""
        )
    }

}
