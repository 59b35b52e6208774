/*
 * Describes one offer as read from JSON. It has a required _id and displayName, optional counts,
 * an offer type and a cumulation flag, and the list of products it covers.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferedProductsResponse(
    @Json(name = "status")
    val status: Int?,
    @Json(name = "_id")
    val id: String,
    @Json(name = "displayName")
    val displayName: Map<String, String>,
    @Json(name = "offer_type")
    val offerType: Int?,
    @Json(name = "nbr_items_purchased")
    val productPurchasedNum: Int?,
    @Json(name = "nbr_items_offer")
    val productOfferedNum: Int?,
    @Json(name = "cumulatif")
    val cumulative: Boolean?,
    @Json(name = "offerProductsList")
    val offeredProducts: List<OfferedProductResponse>?
)
