/*
 * Moshi model of an offer whose display name arrives as a string-to-string map.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Status, offer type and food purchase may be null; a missing id or displayName makes the
 * generated adapter fail parsing.
 */
@JsonClass(generateAdapter = true)
data class OfferResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "displayName") val displayName: Map<String, String>,
    @Json(name = "status") val status: Int?,
    @Json(name = "offer_type") val offerType: Int?,
    @Json(name = "food_purchase") val foodPurchase: FoodPurchaseResponse?,
)
