/*
 * Holds an order id and a language value sent as "order_id" and "langParam", both required.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadReceiptRequest(
    @Json(name = "order_id")
    val orderId: String,

    @Json(name = "langParam")
    val lang: String,
)
