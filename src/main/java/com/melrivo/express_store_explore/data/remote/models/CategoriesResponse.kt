/*
 * Payload of the category-list response: required lists of categories and sections, plus an
 * optional store list and an optional default service id.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesResponse(
	@Json(name = "serviceList")
	val categories: List<CategoryResponse>,
	@Json(name = "sectionList")
	val sections: List<SectionResponse>,
	@Json(name = "restaurant_list")
	val stores: List<StoreResponse>?,
	@Json(name = "default_service_id")
	val defaultServiceId: String?,
)
