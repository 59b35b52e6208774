/*
 * Wraps one nullable cart id, read and written under the JSON key "cart_id".
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationRequest(
    @Json(name = "cart_id")
    val cartId: String?
)
