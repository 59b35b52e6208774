package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.core.model.Location2
import com.melrivo.vtcservice.domain.model.places.LocationResult

/**
 * LocationResultMapper is responsible of converting a location
 * * entity to a LocationResult domain model
 */
internal class LocationResultMapper {

    /**
     * maps the location entity to a LocationResult domain object
     * @param[entity] entity is a location with latitude and longitude
     * @return a mapped LocationResult domain object
     */
    fun mapPlace(entity: Location2) = LocationResult.fromCoordinates(
        entity.lat,
        entity.lng,
    )
}
