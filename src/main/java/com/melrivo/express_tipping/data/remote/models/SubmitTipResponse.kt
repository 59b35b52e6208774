/*
 * Holds a tip submission reply: a required status flag, an optional message and an optional record
 * read from the data key.
 */
package com.melrivo.express_tipping.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitTipResponse(
    @Json(name = "status") val status: Boolean,
    @Json(name = "message") val message: String?,
    @Json(name = "data") val tippingData: TipData?
)
