/*
 * Builds a DriverLocation from the network payload only when both driver and location are present;
 * otherwise it returns null.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.core.mapper.LocationMapper
import com.melrivo.vtcservice.data.network.model.DriverLocationDTO
import com.melrivo.vtcservice.domain.model.DriverLocation

class DriverMapper(
    private val locationMapper: LocationMapper,
) {
    fun toDriverLocation(entity: DriverLocationDTO): DriverLocation? {
        // The elvis return exits toDriverLocation itself, so a missing location yields null rather
        // than a partial object.
        return if (entity.driver == null) null
        else DriverLocation(
            entity.driver,
            entity.location?.let { location ->
                locationMapper.locationMapperToDomain(location)
            } ?: return null
        )
    }
}
