/*
 * Product list reply: status is a required Int, while currency code, currency symbol and products
 * may each be null or absent.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreProductListResponse(
    @Json(name = "status")
    val requestStatus: Int,
    @Json(name = "currency_code")
    val currencyCode: String?,
    @Json(name = "currency_symbol")
    val currencySymbol: String?,
    @Json(name = "products")
    val products: List<ProductResponse>?
)
