/*
 * Holds one store discount as parsed from JSON; every field is nullable, so any key may be missing
 * or null without failing the parse.
 */
package com.melrivo.express_store_explore.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class StoreOfferDiscountResponse(
    @Json(name = "offer_type") val offerType: String?,
    @Json(name = "target_amount") val targetAmount: Float?,
    @Json(name = "offer_amount") val offerAmount: Float?,
    @Json(name = "max_off") val maxOff: Float?,
    @Json(name = "offer_status") val status: Boolean?
)
