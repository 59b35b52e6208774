/*
 * Holds a decoded recommendations reply: the list of recommended items and a status flag.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationResponse(

	@Json(name="recommendations")
	val recommendations: List<RecommendationsItem>,

	@Json(name="status")
	val status: Boolean
)
