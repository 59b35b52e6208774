/*
 * Top-level store reply: status is a required Boolean, while errors and restaurant are nullable
 * nested objects.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreResponse(
    @Json(name = "status")
    val status: Boolean,
    @Json(name = "errors")
    val errors: StoreResponseErrors?,
    @Json(name = "restaurant")
    val restaurant: StoreResponseRestaurant?
)
