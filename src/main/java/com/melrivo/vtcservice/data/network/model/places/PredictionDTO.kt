/*
 * Describes one place suggestion decoded from JSON, with its text, identifiers, type tags and an
 * optional location.
 */
package com.melrivo.vtcservice.data.network.model.places

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.Location2

/**
 * Because matchedSubstrings and terms are List<Any>, Gson fills them with generic maps and
 * primitives. Every field is nullable, so a missing key yields null.
 */
data class PredictionDTO(
    @SerializedName("description") val description: String?,
    @SerializedName("matched_substrings") val matchedSubstrings: List<Any>?,
    @SerializedName("place_id") val placeId: String?,
    @SerializedName("reference") val reference: String?,
    @SerializedName("structured_formatting") val structuredFormatting: StructuredFormatting?,
    @SerializedName("terms") val terms: List<Any>?,
    @SerializedName("types") val types: List<String>?,
    @SerializedName("location") val location: Location2?
)
