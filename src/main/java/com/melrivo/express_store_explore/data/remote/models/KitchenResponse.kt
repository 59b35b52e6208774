/*
 * One kitchen entry, whose only and required field is the JSON key name.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KitchenResponse(
    @Json(name = "name")
    val name: String,
)
