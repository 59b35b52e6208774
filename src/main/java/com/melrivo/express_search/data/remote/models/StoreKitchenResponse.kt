/*
 * A kitchen entry read from JSON; both _id and name may be absent or null.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreKitchenResponse(
    @Json(name = "_id")
    val id: String?,
    @Json(name = "name")
    val name: String?
)
