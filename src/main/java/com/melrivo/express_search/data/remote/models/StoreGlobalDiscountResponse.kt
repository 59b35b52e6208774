/*
 * A store-wide discount decoded from JSON, with @Json mapping each snake_case key; only id is
 * non-null.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreGlobalDiscountResponse(
    @Json(name = "_id")
    val id: String,
    @Json(name = "currency_symbol")
    val currency: String?,
    @Json(name = "target_amount")
    val targetAmount: Float?,
    @Json(name = "amount_percentage")
    val amount: Float?,
    @Json(name = "discount_type")
    val type: String?,
    @Json(name = "max_off")
    val maxOff: Float?
)
