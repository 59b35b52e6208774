/*
 * Request body for the category-list call: five required string fields, including coordinates and
 * client timezone and offset, written under snake_case JSON keys.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesListRequest(
	@Json(name = "user_id")
	val user_id: String,
	@Json(name = "latitude")
	val latitude: String,
	@Json(name = "longitude")
	val longitude: String,
	@Json(name = "client_timezone")
	val client_timezone: String,
	@Json(name = "client_offset")
	val client_offset: String,
)
