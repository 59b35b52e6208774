package com.melrivo.storage.vtc.model

import com.melrivo.storage.location.model.Coordinates

/**
 * A recent place search kept in storage: the place, its texts and, once known, its coordinates.
 */
data class PredictionEntity(
    val description: String? = null,
    val placeId: String? = null,
    val structuredFormatting: StructuredFormattingEntity? = null,
    val location: Coordinates? = null
)

data class StructuredFormattingEntity(
    val mainText: String? = null,
    val secondaryText: String? = null
)
