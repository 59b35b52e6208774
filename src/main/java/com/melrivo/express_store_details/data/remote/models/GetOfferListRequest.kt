/*
 * Request body with a single required string field, serialised as restaurant_id.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOfferListRequest(
    @Json(name = "restaurant_id")
    val restaurantId: String
)
