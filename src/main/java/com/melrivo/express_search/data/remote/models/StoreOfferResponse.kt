/*
 * Holds a store's offer data read from JSON: a free-delivery flag, special offers and a discount,
 * any of which may be null.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreOfferResponse(
    @Json(name = "free_delivery") val freeDelivery: Boolean?,
    @Json(name = "special_offers") val specialOffers: List<StoreSpecialOfferResponse>?,
    @Json(name = "discount") val discount: StoreOfferDiscountResponse?,
)
