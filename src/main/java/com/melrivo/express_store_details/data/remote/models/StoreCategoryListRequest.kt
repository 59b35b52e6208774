/*
 * Request body naming the store by rest_id along with the client's timezone and offset, all three
 * sent as required strings.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreCategoryListRequest(
    @Json(name = "rest_id") val storeId: String,
    @Json(name = "client_timezone") val clientTimezone: String,
    @Json(name = "client_offset") val clientOffset: String
)
