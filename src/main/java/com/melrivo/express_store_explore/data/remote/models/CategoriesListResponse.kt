/*
 * Response of the category-list call: a required status string and an optional nested
 * CategoriesResponse payload.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesListResponse(
	@Json(name = "status")
	val status: String,
	@Json(name = "response")
	val response: CategoriesResponse?,
)
