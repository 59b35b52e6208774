/*
 * Request body that carries a store id and a category id under the JSON keys rest_id and cat_id.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreProductListRequest(
    @Json(name = "rest_id")
    val storeId: String,
    @Json(name = "cat_id")
    val categoryId: String
)
