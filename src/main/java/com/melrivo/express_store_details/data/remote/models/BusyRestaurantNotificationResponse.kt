/*
 * Reply to the busy-restaurant notification calls, carrying an optional status and an optional
 * is_subscribed value.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusyRestaurantNotificationResponse(
    @Json(name = "status") val status: Boolean?,
    @Json(name = "is_subscribed") val isSubscribed: Boolean?,
)
