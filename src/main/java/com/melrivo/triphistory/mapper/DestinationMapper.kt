/*
 * Converts an API destination into the domain Destination: missing coordinates become 0.0 and a
 * missing address becomes empty.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.core.model.Destination
import com.melrivo.core.model.DestinationDTO

class DestinationMapper : DomainMapper<DestinationDTO, Destination> {
    override fun mapToDomain(apiEntity: DestinationDTO): Destination {
        // A new LocationMapper is made on each call and used only when location is present;
        // otherwise location stays null.
        return Destination(
            latitude = apiEntity.latitude ?: 0.0,
            longitude = apiEntity.longitude ?: 0.0,
            location = apiEntity.location?.let { LocationMapper().mapToDomain(it) },
            formattedAddress = apiEntity.formattedAddress.orEmpty()
        )
    }
}
