/*
 * Describes one card top-up transaction as read from JSON, binding every field to an upper-case
 * key through Gson's SerializedName: identifiers, internal and remote statuses, amounts, messages,
 * timing, and nested currency and tracker objects.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

/**
 * Only authCode and approvalCode are declared nullable, so every other property is non-null in
 * Kotlin. The four amounts are Double and remoteStatusCode is Int. The annotation keys, not the
 * property names, fix the JSON format, so properties can be renamed but keys must stay as spelled.
 */
data class CardTopupData(
    @SerializedName("MICRO_SERVICE_TRANSACTION_ID") val microServiceTransactionId: String,
    @SerializedName("MELRIVO_ACTION_ID") val melrivoActionId: String,
    @SerializedName("PAYMENT_ORDER_ID") val paymentOrderId: String,
    @SerializedName("CLIENT_SECRET_KEY") val clientSecretKey: String,
    @SerializedName("ACTION") val action: String,
    @SerializedName("INTERNAL_STATUS") val internalStatus: String,
    @SerializedName("INTERNAL_ERROR_MESSAGE") val internalErrorMessage: String,
    @SerializedName("REMOTE_STATUS_CODE") val remoteStatusCode: Int,
    @SerializedName("REMOTE_STATUS") val remoteStatus: String,
    @SerializedName("REMOTE_ERROR_MESSAGE") val remoteErrorMessage: String,
    @SerializedName("REGION_CODE") val regionCode: String,
    @SerializedName("AMOUNT") val amount: Double,
    @SerializedName("CHARGES_AMOUNT") val chargesAmount: Double,
    @SerializedName("DONATE_AMOUNT") val donateAmount: Double,
    @SerializedName("DONATE_FOR") val donateFor: String,
    @SerializedName("REFUNDED_AMOUNT") val refundedAmount: Double,
    @SerializedName("END_MESSAGES") val endMessages: LocalizedString,
    @SerializedName("SERVICE") val service: String,
    @SerializedName("CURRENCY") val currency: Currency,
    @SerializedName("AUTH_CODE") val authCode: String?,  // Nullable
    @SerializedName("AUTH_CODE_DESC") val authCodeDesc: String,
    @SerializedName("APPROVAL_CODE") val approvalCode: String?,  // Nullable
    @SerializedName("LAST_UPDATE") val lastUpdate: String,
    @SerializedName("TRACKER") val tracker: Tracker
)
