/*
 * Holds one product pack from JSON. The "_id" key maps to id, and sub_pack is a nullable list of
 * OrderDetailsProductSubPackResponse entries that stays null when the key is absent.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailsProductPackResponse(
    @Json(name = "_id") val id: String?,
    @Json(name = "sub_pack") val subPack: List<OrderDetailsProductSubPackResponse>?,
    @Json(name = "name") val name: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "description") val description: String?
)
