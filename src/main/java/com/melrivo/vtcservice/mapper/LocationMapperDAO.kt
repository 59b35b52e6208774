/*
 * Copies latitude and longitude between the domain Location and the stored forms. LocationDAO is
 * mapped in both directions, while Coordinates is only read into a Location.
 */
package com.melrivo.vtcservice.mapper

import com.melrivo.core.mapper.DAOMapper
import com.melrivo.core.mapper.DomainMapper
import com.melrivo.core.model.Location
import com.melrivo.storage.location.model.LocationDAO
import com.melrivo.storage.location.model.Coordinates

class LocationMapperDAO : DomainMapper<LocationDAO, Location>, DAOMapper<Location, LocationDAO> {

  /**
   * PredictionMapperDAO uses this to store a prediction's optional location.
   */
  override fun mapToDAO(domain: Location): LocationDAO {
    return LocationDAO(
        lat = domain.lat,
        lng = domain.lng
    )
  }

  /** The cached location (the LocationDAO that the location storage names Coordinates). */
  fun mapToDomain(entity: Coordinates): Location = Location(lat = entity.lat, lng = entity.lng)

  /**
   * The values pass through unchanged, and no 0.0 fallback is applied here as in LocationMapper.
   */
  override fun mapToDomain(entity: LocationDAO): Location {
    return Location(
        lat = entity.lat,
        lng = entity.lng
    )
  }

}
