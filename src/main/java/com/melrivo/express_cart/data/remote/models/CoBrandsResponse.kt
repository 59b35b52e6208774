/*
 * Wraps a status flag and the required list of co-brand items read from the "cobrands" key.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoBrandsResponse(
    @Json(name = "status") val status: Boolean,
    @Json(name = "cobrands") val cobrands: List<CoBrandsItem>
)
