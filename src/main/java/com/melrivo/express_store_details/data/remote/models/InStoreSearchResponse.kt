/*
 * Moshi model of the in-store search reply; status must be present, while currency symbol and the
 * foods list may be null.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InStoreSearchResponse(
    @Json(name = "status") val status: Boolean,
    @Json(name = "currency_symbol") val currency: String?,
    @Json(name = "foods") val result: List<ProductResponse>?,
)
