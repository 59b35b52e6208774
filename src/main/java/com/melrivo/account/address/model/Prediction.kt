/*
 * Holds one autocomplete prediction parsed by Gson from the JSON keys in its SerializedName
 * annotations, plus a mutable isLoading flag that parsing never sets.
 */
package com.melrivo.account.address.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson skips isLoading because the field is transient. isLoading has no default, so there is no
 * no-arg constructor, and Gson may then skip the declared list defaults.
 */
data class Prediction(

	@Expose(deserialize = false, serialize = false) @field: Transient
	var isLoading: Boolean,

	@field: SerializedName("description")
	@field: Expose
	val description: String,

	@field: SerializedName("id")
	@field: Expose
	val id: String,

	@field: SerializedName("matched_substrings")
	@field: Expose
	val matchedSubstrings: List<Any?>? = null,

	@field: SerializedName("place_id")
	@field: Expose
	val placeId: String,

	@field: SerializedName("reference")
	@field: Expose
	val reference: String,

	@field: SerializedName("structured_formatting")
	@field: Expose
	val structuredFormatting: StructuredFormatting,

	@field: SerializedName("terms")
	@field: Expose
	val terms: List<Any?>? = null,

	@field: SerializedName("types")
	@field: Expose
	val types: List<String?>? = null
)
