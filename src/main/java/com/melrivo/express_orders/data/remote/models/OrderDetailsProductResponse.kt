/*
 * Holds one product line of an order-details JSON payload: identifier, quantity, three prices,
 * texts, and nested pack and addon lists.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a key missing from the JSON leaves its value null rather than
 * failing.
 */
@JsonClass(generateAdapter = true)
data class OrderDetailsProductResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "quantity") val quantity: Int?,
    @Json(name = "price_original") val priceOriginal: Float?,
    @Json(name = "price") val price: Float?,
    @Json(name = "offer_price") val offerPrice: Float?,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "instruction") val instruction: String?,
    @Json(name = "type_pack") val typePack: List<OrderDetailsProductPackResponse>?,
    @Json(name = "base_pack") val basePack: List<OrderDetailsProductPackResponse>?,
    @Json(name = "addons") val addons: List<OrderDetailsProductAddonsResponse>?,
)
