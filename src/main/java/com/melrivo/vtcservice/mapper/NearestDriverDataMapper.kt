/*
 * Builds the domain NearestDriver from a response wrapper by pairing the driver's location with
 * the duration.
 */
package com.melrivo.vtcservice.mapper

import com.melrivo.core.mapper.DomainMapper
import com.melrivo.vtcservice.model.NearestDriver
import com.melrivo.vtcservice.model.NearestDriverDataDTO

class NearestDriverDataMapper : DomainMapper<NearestDriverDataDTO, NearestDriver> {

  override fun mapToDomain(entity: NearestDriverDataDTO): NearestDriver {
    return NearestDriver(
        LocationMapper().mapToDomain(entity.nearestDriver.location),
        entity.nearestDriver.duration
    )
  }

}
