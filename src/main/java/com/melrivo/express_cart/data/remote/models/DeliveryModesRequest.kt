package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request model for fetching delivery modes from the API.
 *
 * @property storeId The unique identifier of the store.
 */
@JsonClass(generateAdapter = true)
data class DeliveryModesRequest(
    @Json(name = "restaurant_id")
    val storeId: String
)
