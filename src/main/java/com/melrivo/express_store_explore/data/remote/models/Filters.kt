/*
 * Holds optional delivery and open-status flags that a generated Moshi adapter converts to and
 * from JSON.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each flag defaults to null, so callers set only the flags they need.
 */
@JsonClass(generateAdapter = true)
data class Filters(
    @Json(name = "fast_delivery")  val fast_delivery: Boolean? = null,
    @Json(name = "openOnly") val openOnly: Boolean? = null,
    @Json(name = "free_delivery") val free_delivery: Boolean? = null
)
