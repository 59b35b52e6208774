package com.melrivo.vtcservice.data.mapper

import com.melrivo.storage.vtc.model.StructuredFormattingEntity
import com.melrivo.vtcservice.domain.model.places.StructuredFormatting

/**
 * Converts place texts between the domain model and the storage entity.
 */
class PlaceStorageMapper {
    fun toStorage(domain: StructuredFormatting) = StructuredFormattingEntity(
        mainText = domain.mainText,
        secondaryText = domain.secondaryText,
    )

    /**
     * Null texts read from storage become empty strings, so a missing text and an empty one map
     * alike.
     */
    fun toDomain(entity: StructuredFormattingEntity): StructuredFormatting =
        StructuredFormatting(
            mainText = entity.mainText.orEmpty(),
            secondaryText = entity.secondaryText.orEmpty(),
        )
}
