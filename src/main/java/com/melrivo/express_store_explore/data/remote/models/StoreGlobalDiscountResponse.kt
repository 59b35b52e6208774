/*
 * Decoded global discount terms in which every field is optional; property names differ from wire
 * keys, such as amount for amount_percentage and type for discount_type.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreGlobalDiscountResponse(
    @Json(name = "_id") val id: String?,
    @Json(name = "currency_symbol") val currency: String?,
    @Json(name = "target_amount") val targetAmount: Float?,
    @Json(name = "amount_percentage") val amount: Float?,
    @Json(name = "discount_type") val type: String?,
    @Json(name = "max_off") val maxOff: Float?,
)
