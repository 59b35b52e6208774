/*
 * Holds one place result parsed by Gson, mapping snake_case JSON keys to camelCase properties and
 * nesting location data in geometry.
 */
package com.melrivo.account.address.model

import com.google.gson.annotations.SerializedName

/**
 * addressComponents is a List<Any?>, so Gson turns each JSON object in it into a generic map.
 */
data class Result(

	@field: SerializedName("address_components")
	val addressComponents: List<Any?>,

	@field: SerializedName("adr_address")
	val adrAddress: String,

	@field: SerializedName("formatted_address")
	val formattedAddress: String,

	@field: SerializedName("geometry")
	val geometry: Geometry,

	@field: SerializedName("icon")
	val icon: String,

	@field: SerializedName("id")
	val id: String,

	@field: SerializedName("name")
	val name: String,

	@field: SerializedName("place_id")
	val placeId: String,

	@field: SerializedName("scope")
	val scope: String,

	@field: SerializedName("types")
	val types: List<String>
)
