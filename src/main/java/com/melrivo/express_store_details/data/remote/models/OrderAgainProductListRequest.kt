/*
 * Pairs a store id, keyed rest_id in JSON, with a user id, keyed user_id; both are required.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderAgainProductListRequest(
    @Json(name = "rest_id")
    val storeId: String,
    @Json(name = "user_id")
    val userId: String
)
