/*
 * Holds the decoded minTop and maxTop integers and the sub_pack list, and any of them may be null.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasePackResponse(
    @Json(name = "minTop") val minTop: Int?,
    @Json(name = "maxTop") val maxTop: Int?,
    @Json(name = "sub_pack") val subPack: List<PackResponse>?,
)
