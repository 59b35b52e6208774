/*
 * Holds one discount entry from a store's JSON. Snake_case keys such as "_id" and "max_off" map to
 * properties, and any of them may be null when absent.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreResponseDiscount(
    @Json(name = "_id")
    val id: String?,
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
