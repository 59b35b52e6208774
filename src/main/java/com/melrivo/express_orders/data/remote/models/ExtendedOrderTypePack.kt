/*
 * Holds one type-pack entry read from or written to JSON. Every field is nullable, so any key may
 * be absent or null, and the @Json names give the keys used in JSON.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendedOrderTypePack(
    @Json(name = "t_sub_pack") val tSubPack: List<ExtendedOrderSubPack>?,
    @Json(name = "_id") val id: String?,
    @Json(name = "t_type") val tType: String?,
    @Json(name = "t_description") val tDescription: String?,
    @Json(name = "t_name") val tName: String?,
    @Json(name = "sub_pack_value") val subPackValue: String?,
    @Json(name = "selected") val selected: Boolean?,
    @Json(name = "sub_pack") val subPack: List<ExtendedOrderSubPack>?
)
