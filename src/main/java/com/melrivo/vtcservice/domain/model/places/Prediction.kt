/*
 * Holds a place suggestion's identifier, texts, location result and optional linked saved address.
 */
package com.melrivo.vtcservice.domain.model.places

import com.melrivo.vtcservice.domain.model.addressBook.SavedAddress

data class Prediction (
    val placeId: String,
    val description: String,
    val structuredFormatting: StructuredFormatting,
    val location: LocationResult = LocationResult.Invalid,
    val associatedSavedAddress: SavedAddress? = null,
)
