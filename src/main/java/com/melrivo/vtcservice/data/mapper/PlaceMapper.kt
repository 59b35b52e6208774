/*
 * Turns a places prediction DTO into a domain Prediction whose fields are never null.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.data.network.model.places.PredictionDTO
import com.melrivo.vtcservice.domain.model.places.LocationResult
import com.melrivo.vtcservice.domain.model.places.Prediction
import com.melrivo.vtcservice.domain.model.places.StructuredFormatting

class PlaceMapper {

    /**
     * A missing description or placeId becomes an empty string, missing formatting becomes a
     * default StructuredFormatting, and a missing location becomes LocationResult.Invalid; a new
     * PlaceDtoMapper is built on every call.
     */
    fun mapPlace(entity: PredictionDTO): Prediction {
        return Prediction(
            description = entity.description ?: "",
            placeId = entity.placeId ?: "",
            structuredFormatting = entity.structuredFormatting?.let { PlaceDtoMapper().toDomain(it) } ?: StructuredFormatting(),
            location = entity.location?.let { LocationResult.fromCoordinates(it.lat, it.lng) } ?: LocationResult.Invalid,
        )
    }
}
