/*
 * Request body that pairs a cart identifier, sent as "cart_id", with a coordinate object sent as
 * "physical_loc".
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompareLocationRequest(
    @Json(name = "cart_id") val cardId: String,
    @Json(name = "physical_loc") val physicalLocation: CompareLocationPhysicalLocation,
)
