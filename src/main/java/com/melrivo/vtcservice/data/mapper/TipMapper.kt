package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.core.model.TipDTO
import com.melrivo.vtcservice.core.model.domain.Tip
import com.melrivo.vtcservice.core.model.domain.TripStepType

class TipMapper {

    /**
     * Converts the string representation of a tip type from the backend
     * into a [TripStepType] enum used throughout the domain layer.
     *
     * Mapping:
     * - "CHECKOUT" → [TripStepType.CHECKOUT]
     * - "RATING" → [TripStepType.RATING]
     * - any other value or null → [TripStepType.NONE]
     *
     * @param type The backend string, possibly null.
     * @return The domain-level [TripStepType] representation.
     */
    fun toTipType(type: String?): TripStepType =
        when (type) {
            "CHECKOUT" -> TripStepType.CHECKOUT
            "RATING" -> TripStepType.RATING
            else -> TripStepType.NONE
        }

    /**
     * Maps a [TipDTO] data object onto a domain [Tip].
     *
     * Ensures:
     * - A default amount of `0f` if null
     * - Type is transformed via [toTipType]
     *
     * @param entity The tip DTO received from the API.
     * @return The mapped [Tip] domain model.
     */
    fun toDomain(entity: TipDTO): Tip = Tip(
        amount = entity.amount ?: 0f,
        type = toTipType(entity.type),
    )
}
