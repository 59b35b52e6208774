/*
 * Splits a prediction's display text into main and secondary parts, with optional match data for
 * the main text.
 */
package com.melrivo.account.address.model

import com.google.gson.annotations.SerializedName

data class StructuredFormatting(

	@field: SerializedName("main_text")
	val mainText: String,

	@field: SerializedName("main_text_matched_substrings")
	val mainTextMatchedSubstrings: List<Any?>? = null,

	@field: SerializedName("secondary_text")
	val secondaryText: String
)
