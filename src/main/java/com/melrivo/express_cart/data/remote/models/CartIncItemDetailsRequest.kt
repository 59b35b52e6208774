/*
 * Holds three required, non-null strings mapped to the JSON keys _id, food_id and food_type.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartIncItemDetailsRequest(
    @Json(name = "_id") val cartItemId: String,
    @Json(name = "food_id") val productId: String,
    @Json(name = "food_type") val foodType: String,
)
