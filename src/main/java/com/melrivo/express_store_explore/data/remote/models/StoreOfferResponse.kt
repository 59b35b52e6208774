/*
 * Holds a store's offer block: free_delivery must be present and non-null in JSON, while
 * special_offers and discount may be absent or null.
 */
package com.melrivo.express_store_explore.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class StoreOfferResponse(
    @Json(name = "free_delivery") val freeDelivery: Boolean,
    @Json(name = "special_offers") val specialOffers: List<StoreSpecialOfferResponse>?,
    @Json(name = "discount") val discount: StoreOfferDiscountResponse?,
)
