/*
 * Identifies one cart line for deletion by its "_id", "food_id" and "food_type" JSON keys, all
 * required strings with no defaults.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartDeleteItemDetailsRequest  (

    @Json(name = "_id")
    val cartItemId: String,
    @Json(name = "food_id")
    val productId :String,
    @Json(name = "food_type")
    val foodType : String,
)
