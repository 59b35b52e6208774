/*
 * Payment record read by Gson: status becomes a TripHistoryStatus, while method, order_id and type
 * stay plain nullable strings.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class Epay(
    @SerializedName("status") val status: TripHistoryStatus?,
    @SerializedName("method") val method: String?,
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("type") val type: String?,
)
