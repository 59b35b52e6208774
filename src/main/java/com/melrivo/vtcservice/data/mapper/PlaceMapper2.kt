/*
 * Converts place predictions between the domain Prediction and the stored PredictionEntity in both
 * directions. Structured formatting goes through PlaceStorageMapper and the location through
 * LocationMapper, and a new instance of each is created on every call rather than injected.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.storage.vtc.model.PredictionEntity
import com.melrivo.vtcservice.domain.model.places.LocationResult
import com.melrivo.vtcservice.domain.model.places.Prediction
import com.melrivo.vtcservice.domain.model.places.StructuredFormatting

class PlaceMapper2 {

    fun toEntity(
        domain: Prediction
    ): PredictionEntity {
        // Each nested value is passed straight to its mapper with no null check here.
        return PredictionEntity(
            description = domain.description,
            placeId = domain.placeId,
            structuredFormatting = PlaceStorageMapper().toStorage(domain.structuredFormatting),
            location = LocationMapper().toStorageLocation(domain.location)
        )
    }

    /**
     * Missing text fields become empty strings, and a missing location becomes
     * LocationResult.Invalid rather than null, so callers must handle Invalid.
     */
    fun toDomain(
        entity: PredictionEntity
    ): Prediction {
        // An absent structured formatting becomes StructuredFormatting() with its default values.
        return Prediction(
            description = entity.description ?: "",
            placeId = entity.placeId ?: "",
            structuredFormatting = entity.structuredFormatting?.let { structuredFormatting ->
                PlaceStorageMapper().toDomain(structuredFormatting)
            } ?: StructuredFormatting(),
            location = entity.location?.let {
                LocationMapper().toPlace(it)
            } ?: LocationResult.Invalid
        )
    }
}
