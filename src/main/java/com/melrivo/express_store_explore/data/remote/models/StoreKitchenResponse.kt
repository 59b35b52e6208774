/*
 * Decoded kitchen entry; id and name must both be present and non-null.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreKitchenResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String,
)
