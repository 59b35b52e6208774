/*
 * Request body for a chosen delivery mode; all three fields must be present and non-null in JSON.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutDeliveryModeRequest(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "comment") val comment: String,
)
