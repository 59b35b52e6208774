/*
 * Converts the nearest-driver response into a NearestDriver that holds the driver's domain
 * location and arrival duration.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.core.mapper.LocationMapper
import com.melrivo.vtcservice.data.network.model.NearestDriverDataDTO
import com.melrivo.vtcservice.domain.model.Duration2
import com.melrivo.vtcservice.domain.model.NearestDriver

class NearestDriverMapper {

    fun mapNearestDriver(entity: NearestDriverDataDTO): NearestDriver {
        // A new LocationMapper is built on every call instead of being passed in through the
        // constructor, as the other mappers do.
        val location = LocationMapper().locationMapperToDomain(entity.nearestDriver.location)
        val duration = entity.nearestDriver.duration?.let {
            // Converting through Float drops the fraction, so 12.7 becomes 12 seconds; a null
            // duration gives Duration2.Instant2.
            Duration2.Seconds( it.toFloat().toInt())
        } ?: Duration2.Instant2
        return NearestDriver(
            location = location,
            duration = duration
        )
    }
}
