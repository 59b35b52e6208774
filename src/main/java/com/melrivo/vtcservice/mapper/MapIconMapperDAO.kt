/*
 * Copies a map icon's id, code, data, height and width between the domain MapIcon and its stored
 * DAO form, in both directions.
 */
package com.melrivo.vtcservice.mapper

import com.melrivo.core.mapper.DAOMapper
import com.melrivo.core.mapper.DomainMapper
import com.melrivo.storage.vtc.model.MapIconDAO
import com.melrivo.vtcservice.model.MapIcon

class MapIconMapperDAO : DomainMapper<MapIconDAO, MapIcon>, DAOMapper<MapIcon, MapIconDAO> {

  /**
   * The only rename is the domain's icode to the DAO's iCode, and mapToDomain reverses it. Every
   * other field keeps its name and value.
   */
  override fun mapToDAO(domain: MapIcon): MapIconDAO {
    return MapIconDAO(
        id = domain.id,
        iCode = domain.icode,
        data = domain.data,
        height = domain.height,
        width = domain.width
    )
  }

  override fun mapToDomain(entity: MapIconDAO): MapIcon {
    return MapIcon(
        id = entity.id,
        icode = entity.iCode,
        data = entity.data,
        height = entity.height,
        width = entity.width
    )
  }

}
