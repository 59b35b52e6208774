/*
 * Holds the EPay details of an order as read from JSON. Every field is nullable, so absent keys
 * become null, and icon and displayName fill in the OrderDisplayInfo properties.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailsEPayResponse (
    @Json(name = "method") val method : String?,
    @Json(name = "icon") override val icon: String?,
    @Json(name = "display_name") override val displayName: String?,
    @Json(name = "auth_code") val authCode : String?,
    @Json(name = "order_id") val orderId: String?,
    @Json(name = "status") val status: OrderDetailsEPayStatus?,
    @Json(name = "transaction_id") val transactionId : String?,
    @Json(name = "additional_data") val additionalData: String?
) : OrderDisplayInfo
