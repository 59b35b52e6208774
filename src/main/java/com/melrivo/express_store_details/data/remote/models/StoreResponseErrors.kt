/*
 * Wraps the error object of a store response; its single restaurant message is null when missing.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreResponseErrors(
    @Json(name = "restaurant")
    val restaurant: String?
)
