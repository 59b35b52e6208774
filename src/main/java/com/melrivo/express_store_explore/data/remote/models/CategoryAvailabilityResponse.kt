/*
 * Availability details for a category: a required open flag read from the isOpen key, plus
 * optional scheduled-order acceptance and delivery time.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryAvailabilityResponse(
	@Json(name = "isOpen")
	val is_open: Boolean,
	@Json(name = "accept_schedule_order")
	val accept_schedule_order: Boolean?,
	@Json(name = "delivery_time")
	val delivery_time: String?,
)
