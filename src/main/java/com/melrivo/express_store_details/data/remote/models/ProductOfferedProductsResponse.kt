/*
 * Reply to the offered-products request: a required integer status, an optional currency code and
 * symbol, and optional offers read from offerObject.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOfferedProductsResponse(
    @Json(name = "status")
    val requestStatus: Int,
    @Json(name = "currency_code")
    val currencyCode: String?,
    @Json(name = "currency_symbol")
    val currencySymbol: String?,
    @Json(name = "offerObject")
    val offers: OfferedProductsResponse?
)
