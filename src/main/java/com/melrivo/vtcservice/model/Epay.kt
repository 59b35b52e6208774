/*
 * Gson model of an electronic payment: its status, plus an optional method and order id.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class Epay (
	@SerializedName("status") val status : TripHistoryStatus,
	@SerializedName("method") val method : String?,
	@SerializedName("order_id") val order_id : String?
)
