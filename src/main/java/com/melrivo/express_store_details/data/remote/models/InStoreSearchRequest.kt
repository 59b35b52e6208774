/*
 * Request body for an in-store keyword search, which Moshi serializes with snake_case JSON keys.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InStoreSearchRequest(
    @Json(name = "restaurant_id") val storeId: String,
    @Json(name = "key_word") val keyword: String,
)
