/*
 * An offer discount decoded from JSON. @Json maps each snake_case key, offer_status holds a
 * Boolean, and every property may be null.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreOfferDiscountResponse(
    @Json(name = "offer_type")
    val offerType: String?,
    @Json(name = "target_amount")
    val targetAmount: Float?,
    @Json(name = "offer_amount")
    val offerAmount: Float?,
    @Json(name = "max_off")
    val maxOff: Float?,
    @Json(name = "offer_status")
    val status: Boolean?
)
