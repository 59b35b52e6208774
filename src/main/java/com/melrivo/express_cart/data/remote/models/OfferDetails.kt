/*
 * Holds one offer as read from or written to JSON. Each @Json name is the wire key of its
 * property, such as "_id" for id. All properties are nullable and have no defaults, so an absent
 * key becomes null.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferDetails(
    @Json(name = "nbr_items_offer")
    val nbrItemsOffer: Int?,
    @Json(name = "item1_id")
    val item1Id: String?,
    @Json(name = "displayName")
    val displayName: DisplayName?,
    @Json(name = "offerProductsList")
    val offerProductsList: List<OfferProductsListItem?>?,
    @Json(name = "_id")
    val id: String?,
    @Json(name = "cumulatif")
    val cumulatif: Boolean?,
    @Json(name = "offer_type")
    val offerType: Int?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "nbr_items_purchased")
    val nbrItemsPurchased: Int?
)
