/*
 * Wraps one required store id, written and read as "restaurant_id".
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestionsRequest(
    @Json(name = "restaurant_id") val storeId: String
)
