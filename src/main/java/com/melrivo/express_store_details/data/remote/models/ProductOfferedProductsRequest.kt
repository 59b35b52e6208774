/*
 * Request body carrying a single product id, serialized under the JSON key food_id.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOfferedProductsRequest(
    @Json(name = "food_id")
    val productId: String
)
