/*
 * Copies a map position's latitude and longitude, in that order, into stored PositionCoordinates.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.mobile_services.common.Map
import com.melrivo.storage.location.model.PositionCoordinates

class PositionMapper {
    fun mapPosition(domain: Map.Position) = PositionCoordinates(
        domain.lat, domain.lng
    )
}
