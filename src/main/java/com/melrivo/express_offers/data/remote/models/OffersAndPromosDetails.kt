/*
 * Offer details decoded from JSON. Only the "_id" string is required, and every other field may be
 * absent or null; "displayName" holds a string-to-string map.
 */
package com.melrivo.express_offers.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class OffersAndPromosDetails(
    @Json(name = "_id")
    val id: String,
    @Json(name = "displayName")
    val offerName: Map<String, String>?,
    @Json(name = "target_amount")
    val targetAmount: Float?,
    @Json(name = "amount_percentage")
    val amount: Float?,
    @Json(name = "discount_type")
    val type: String?,
    @Json(name = "max_off")
    val maxOff: Float?
)
