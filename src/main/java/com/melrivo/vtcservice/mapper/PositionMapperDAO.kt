/*
 * Copies latitude and longitude between the map Position type from the mobile services module and
 * the stored PositionDAO, in both directions, with no defaults or conversions.
 */
package com.melrivo.vtcservice.mapper

import com.melrivo.core.mapper.DAOMapper
import com.melrivo.core.mapper.DomainMapper
import com.melrivo.mobile_services.common.Map.Position
import com.melrivo.storage.location.model.PositionDAO

class PositionMapperDAO : DomainMapper<PositionDAO, Position>, DAOMapper<Position, PositionDAO> {

  override fun mapToDAO(domain: Position): PositionDAO {
    return PositionDAO(
        lat = domain.lat,
        lng = domain.lng
    )
  }

  override fun mapToDomain(entity: PositionDAO): Position {
    return Position(
        lat = entity.lat,
        lng = entity.lng
    )
  }

}
