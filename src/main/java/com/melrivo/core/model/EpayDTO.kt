/*
 * Gson-mapped payment record carrying status, method, order id and type, each possibly null.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class EpayDTO(
    @SerializedName("status")
    val status: TripHistoryStatusDTO?,
    @SerializedName("method")
    val method: String?,
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("type")
    val type: String?
)
