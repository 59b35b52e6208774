/*
 * Splits a prediction's text into a main part, the matched ranges within it, and the secondary
 * text.
 */
package com.melrivo.storage.vtc.model

import com.google.gson.annotations.SerializedName

data class StructuredFormattingDAO(
    @SerializedName("main_text") var mainText: String? = null,
    @SerializedName("main_text_matched_substrings") var mainTextMatchedSubstrings: List<MainTextMatchedSubstringDAO>? = null,
    @SerializedName("secondary_text") var secondaryText: String? = null
)
