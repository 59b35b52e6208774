/*
 * Holds a required boolean status and a required file string from a download response.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadReceiptResponse(
    @Json(name = "status")
    val status: Boolean,

    @Json(name = "file")
    val file: String,
)
