/*
 * Converts a network LocationDTO into the domain Location.
 */
package com.melrivo.vtcservice.mapper

import com.melrivo.core.mapper.DomainMapper
import com.melrivo.core.model.Location
import com.melrivo.core.model.LocationDTO

class LocationMapper : DomainMapper<LocationDTO, Location> {
  override fun mapToDomain(entity: LocationDTO): Location {
    // A missing lat or lng becomes 0.0, so a DTO with both null yields the point (0.0, 0.0)
    // instead of failing.
    return Location(
        lat = entity.lat ?: 0.0,
        lng = entity.lng ?: 0.0
    )
  }

}
