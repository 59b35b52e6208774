/*
 * Holds one sub-pack option: its visibility code, _id, price, name and selected flag. Each is
 * optional, so an absent JSON key becomes null.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendedOrderSubPack(
    @Json(name = "visibility") val visibility: Int?,
    @Json(name = "_id") val id: String?,
    @Json(name = "price") val price: Float?,
    @Json(name = "name") val name: String?,
    @Json(name = "selected") val selected: Boolean?,
)
