package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

/**
 * method and type stay raw strings, so any value parses; status maps through TripHistoryStatusDTO.
 */
data class Epay2(
    @SerializedName("status")
    val status: TripHistoryStatusDTO?,
    @SerializedName("method")
    val method: String?,
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("type")
    val type: String?,
) {
    override fun toString(): String =
        "EpayDTO(status=$status, method=$method, orderId=$orderId, type=$type)"
}
