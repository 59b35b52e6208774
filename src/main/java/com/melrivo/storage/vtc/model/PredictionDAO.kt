/*
 * Models one place autocomplete prediction, with Gson mapping snake_case JSON keys to camelCase
 * properties.
 */
package com.melrivo.storage.vtc.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.melrivo.storage.location.model.LocationDAO

data class PredictionDAO(
    @SerializedName("description") var description: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("matched_substrings") var matchedSubstrings: List<MatchedSubstringDAO>? = null,
    @SerializedName("place_id") var placeId: String? = null,
    @SerializedName("reference") var reference: String? = null,
    @SerializedName("structured_formatting") var structuredFormatting: StructuredFormattingDAO? = null,
    @SerializedName("terms") var terms: List<TermDAO>? = null,
    @SerializedName("types") var types: List<String>? = null,

    @Expose @SerializedName("location") var location: LocationDAO? = null
)
