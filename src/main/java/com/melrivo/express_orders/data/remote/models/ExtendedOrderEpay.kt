package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * E-Payment metadata for the extended order details response.
 *
 * @property displayName Payment method name.
 * @property icon Payment method icon.
 */
@JsonClass(generateAdapter = true)
data class ExtendedOrderEpay(
    @Json(name = "display_name")
    override val displayName: String?,
    @Json(name = "icon")
    override val icon: String?,
) : OrderDisplayInfo
