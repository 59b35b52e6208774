package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.core.mapper.LocationMapper
import com.melrivo.vtcservice.data.network.model.NearestDriverDataDTO
import com.melrivo.vtcservice.domain.model.Duration
import com.melrivo.vtcservice.domain.model.NearestDriver

class NearestDriverMapper {

    fun mapNearestDriver(entity: NearestDriverDataDTO): NearestDriver {
        val location = LocationMapper().toLocation(entity.nearestDriver.location)
        val duration = entity.nearestDriver.duration?.let {
            // Converting through Float drops the fraction, so 12.7 becomes 12 seconds; a null
            // duration gives Duration.Instant.
            Duration.Seconds( it.toFloat().toInt())
        } ?: Duration.Instant
        return NearestDriver(
            location = location,
            duration = duration
        )
    }
}
