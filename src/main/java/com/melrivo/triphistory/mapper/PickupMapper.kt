/*
 * Converts an API pickup point into the domain Pickup like DestinationMapper does: missing
 * coordinates become 0.0, a missing address becomes empty, and an absent location stays null.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.core.model.Pickup
import com.melrivo.core.model.PickupDTO

class PickupMapper : DomainMapper<PickupDTO, Pickup> {
    override fun mapToDomain(apiEntity: PickupDTO): Pickup {
        return Pickup(
            latitude = apiEntity.latitude ?: 0.0,
            longitude = apiEntity.longitude ?: 0.0,
            location = apiEntity.location?.let { LocationMapper().mapToDomain(it) },
            formattedAddress = apiEntity.formattedAddress.orEmpty()
        )
    }
}
