package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response model for delivery modes API.
 *
 * @property status Indicates whether the request was successful.
 * @property deliveries_mode List of available delivery methods.
 */
@JsonClass(generateAdapter = true)
data class DeliveryModesResponse(
    @Json(name = "status")
    val status: Boolean,
    @Json(name = "deliveries_mode")
    val deliveries_mode: List<DeliveryModeResponse>
)
