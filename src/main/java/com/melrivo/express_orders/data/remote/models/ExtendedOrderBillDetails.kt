/*
 * Holds pricing, quantity, offer, add-on and pack data for one item, together with its name,
 * description, instruction and category text. Every property is nullable, so the generated Moshi
 * adapter accepts a JSON object that omits any of these keys or sets it to null. The two
 * identifier keys, id and _id, stay separate as id and id1.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi's code generation builds a JSON adapter for this class, like
 * the adapters shown for the tracking models.
 */
@JsonClass(generateAdapter = true)
data class ExtendedOrderBillDetails(
    @Json(name = "addons") val addons: List<OrderDetailsProductAddonsResponse>?,
    @Json(name = "type_pack") val typePack: List<ExtendedOrderTypePack>?,
    @Json(name = "base_pack") val basePack: List<OrderDetailsProductPackResponse>?,
    @Json(name = "offert") val offert: Boolean?,
    @Json(name = "offert_food") val offertFood: List<TrackingMapModel>?,
    @Json(name = "main_category") val mainCategory: String?,
    @Json(name = "offer_price") val offerPrice: Float?,
    @Json(name = "id") val id: String?,
    @Json(name = "quantity") val quantity: Int?,
    @Json(name = "quantityPerUnit") val quantityPerUnit: Int?,
    @Json(name = "maxQuantity") val maxQuantity: Int?,
    @Json(name = "offer") val offer: ExtendedOrderOffer?,
    @Json(name = "price") val price: Float?,
    @Json(name = "description") val description: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "_id") val id1: String?,
    @Json(name = "price_withaddons") val priceWithAddons: Float?,
    @Json(name = "instruction") val instruction: String?,
    @Json(name = "price_original") val priceOriginal: Float?,
    @Json(name = "sub_category") val subCategory: String?,
    @Json(name = "slug") val slug: String?
)
