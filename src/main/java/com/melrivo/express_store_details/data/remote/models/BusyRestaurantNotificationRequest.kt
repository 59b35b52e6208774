/*
 * Request body that names a user and a restaurant by id, and both strings are required and
 * non-null.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusyRestaurantNotificationRequest(
    @Json(name = "user_id") val userId: String,
    @Json(name = "restaurant_id") val restaurantId: String,
)
