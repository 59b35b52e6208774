/*
 * Request body naming a product by unique_code, cat_id and product_id. All three must be non-null
 * strings.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantCategoryProductByIdsRequest(
    @Json(name = "unique_code") val uniqueCode: String,
    @Json(name = "cat_id") val categoryId: String,
    @Json(name = "product_id") val productId: String,
)
