/*
 * Maps the network StructuredFormatting DTO to the domain one, so a missing main or secondary text
 * becomes an empty string.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.data.network.model.places.StructuredFormatting as StructuredFormattingDTO
import com.melrivo.vtcservice.domain.model.places.StructuredFormatting

class PlaceDtoMapper {
    fun toDomain(entity: StructuredFormattingDTO): StructuredFormatting =
        StructuredFormatting(
            mainText = entity.mainText.orEmpty(),
            secondaryText = entity.secondaryText.orEmpty(),
        )
}
