/*
 * Gson-mapped reply body that the payment endpoints in PaymentService return for sending,
 * confirming, status checks and amount reservation.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

/**
 * Only message and statusResponse are nullable in Kotlin, and message is typed Any? so no single
 * JSON shape is required for it.
 */
data class PaymentResponse(
		@SerializedName("status")
		val status: Boolean,
		@SerializedName("message")
		val message: Any?,
		@SerializedName("data")
		val statusResponse : StatusResponse?,
		@SerializedName("url")
		val url: String,
		@SerializedName("REMOTE_STATUS_CODE")
		val statusCode: String,
		@SerializedName("remote_status")
		val remoteStatus: String,
		@SerializedName("sca_url")
		val scaUrl: String,
		@SerializedName("client_secret_key")
		val  clientSecretKey: String,
		@SerializedName("public_key")
		val  publicKey: String,
		@SerializedName("order_id")
		val  order_id: String
)
