/*
 * Carries a place suggestion's display text split into main and secondary parts, plus the
 * matched-substring entries, which stay untyped.
 */
package com.melrivo.vtcservice.data.network.model.places

import com.google.gson.annotations.SerializedName

data class StructuredFormatting(
    @SerializedName("main_text")
    val mainText: String?,
    @SerializedName("main_text_matched_substrings")
    val mainTextMatchedSubstrings: List<Any?>?,
    @SerializedName("secondary_text")
    val secondaryText: String?
) {
    /**
     * Prints the label StructuredFormattingDTO instead of the class name.
     */
    override fun toString(): String =
        "StructuredFormattingDTO(mainText=$mainText, mainTextMatchedSubstrings=$mainTextMatchedSubstrings, " +
            "secondaryText=$secondaryText)"
}
