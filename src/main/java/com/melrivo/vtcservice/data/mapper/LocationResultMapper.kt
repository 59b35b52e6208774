package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.core.model.LocationEntity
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
    fun mapPlace(entity: LocationEntity) = LocationResult.create(
        entity.lat,
        entity.lng,
    )
}
