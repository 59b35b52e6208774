/*
 * Holds a store's busy state: isBusy is required, while the busy-until text and the busy period in
 * minutes may be null.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreCapacityResponse(
    @Json(name = "isBusy") val isBusy: Boolean,
    @Json(name = "busyUntil") val busyUntil: String?,
    @Json(name = "busyPeriodInMinutes") val busyPeriodInMinutes: Int?
)
