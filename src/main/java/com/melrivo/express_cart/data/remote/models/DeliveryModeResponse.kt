/*
 * One delivery mode option: a required _id and display_name map, optional flags for comment,
 * required address info and default, plus an extra drop-off fee.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryModeResponse(
    @Json(name = "_id")
    val id: String,
    @Json(name = "comment")
    val comment: Boolean?,
    @Json(name = "display_name")
    val display_name: Map<String, String>,
    @Json(name = "is_require_address_info")
    val addressDetailsRequired: Boolean?,
    @Json(name = "dropoff_additional_fees")
    val additionalFees: Float?,
    @Json(name = "set_default")
    val isDefault: Boolean?
)
