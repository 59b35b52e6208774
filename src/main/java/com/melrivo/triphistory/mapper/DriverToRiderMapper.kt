/*
 * Converts the API's driver-to-rider estimate into the domain model: missing distance and time
 * become 0f, and a missing polyline or arrival time becomes an empty string.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.core.model.DriverToRider
import com.melrivo.core.model.DriverToRiderDTO

class DriverToRiderMapper : DomainMapper<DriverToRiderDTO, DriverToRider> {
    override fun mapToDomain(apiEntity: DriverToRiderDTO): DriverToRider {
        return DriverToRider(
            estimatedDistance = apiEntity.estimatedDistance ?: 0f,
            estimatedTime = apiEntity.estimatedTime ?: 0f,
            polyline = apiEntity.polyline.orEmpty(),
            estimatedArrivalTime = apiEntity.estimatedArrivalTime.orEmpty()
        )
    }
}
