/*
 * Holds the tipping cancel-window value, read from the JSON key cancel_window_time. The value is
 * required and must be non-null.
 */
package com.melrivo.express_orders.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class TippingSettings(
    @Json(name = "cancel_window_time")
    val cancelWindowTime: Double
)
