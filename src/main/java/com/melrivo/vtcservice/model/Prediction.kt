package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName
import com.melrivo.core.model.Location

/**
 * A place suggestion of the places autocomplete, as the legacy pickup search keeps it (recent
 * predictions are saved with the location that the place details gave).
 */
data class Prediction(
    @SerializedName("description") var description: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("matched_substrings") var matchedSubstrings: List<MatchedSubstring>? = null,
    @SerializedName("place_id") var placeId: String? = null,
    @SerializedName("reference") var reference: String? = null,
    @SerializedName("structured_formatting") var structuredFormatting: StructuredFormatting? = null,
    @SerializedName("terms") var terms: List<Term>? = null,
    @SerializedName("types") var types: List<String>? = null,
    @SerializedName("location") var location: Location? = null
) {
    /** Whether the row shows its spinner while the place's details load; not part of the JSON. */
    @Transient
    var isLoading: Boolean = false
}

data class StructuredFormatting(
    @SerializedName("main_text") var mainText: String? = null,
    @SerializedName("main_text_matched_substrings") var mainTextMatchedSubstrings: List<MainTextMatchedSubstring>? = null,
    @SerializedName("secondary_text") var secondaryText: String? = null
)

data class MatchedSubstring(
    @SerializedName("length") var length: Int? = null,
    @SerializedName("offset") var offset: Int? = null
)

data class MainTextMatchedSubstring(
    @SerializedName("length") var length: Int? = null,
    @SerializedName("offset") var offset: Int? = null
)

data class Term(
    @SerializedName("offset") var offset: Int? = null,
    @SerializedName("value") var value: String? = null
)
