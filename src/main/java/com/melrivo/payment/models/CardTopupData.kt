package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

/**
 * Mirrors an upper-case JSON payload. Gson fills fields without calling this constructor, so a
 * missing key can leave a non-null property null at runtime. Only AUTH_CODE and APPROVAL_CODE are
 * declared nullable.
 */
data class CardTopupData(
    @SerializedName("MICRO_SERVICE_TRANSACTION_ID") val mICRO_SERVICE_TRANSACTION_ID: String,
    @SerializedName("MELRIVO_ACTION_ID") val melriVo_ACTION_ID: String,
    @SerializedName("PAYMENT_ORDER_ID") val pAYMENT_ORDER_ID: String,
    @SerializedName("CLIENT_SECRET_KEY") val cLIENT_SECRET_KEY: String,
    @SerializedName("ACTION") val aCTION: String,
    @SerializedName("INTERNAL_STATUS") val iNTERNAL_STATUS: String,
    @SerializedName("INTERNAL_ERROR_MESSAGE") val iNTERNAL_ERROR_MESSAGE: String,
    @SerializedName("REMOTE_STATUS_CODE") val rEMOTE_STATUS_CODE: Int,
    @SerializedName("REMOTE_STATUS") val rEMOTE_STATUS: String,
    @SerializedName("REMOTE_ERROR_MESSAGE") val rEMOTE_ERROR_MESSAGE: String,
    @SerializedName("REGION_CODE") val rEGION_CODE: String,
    @SerializedName("AMOUNT") val aMOUNT: Double,
    @SerializedName("CHARGES_AMOUNT") val cHARGES_AMOUNT: Double,
    @SerializedName("DONATE_AMOUNT") val dONATE_AMOUNT: Double,
    @SerializedName("DONATE_FOR") val dONATE_FOR: String,
    @SerializedName("REFUNDED_AMOUNT") val rEFUNDED_AMOUNT: Double,
    @SerializedName("END_MESSAGES") val eND_MESSAGES: LocalizedString,
    @SerializedName("SERVICE") val sERVICE: String,
    @SerializedName("CURRENCY") val cURRENCY: Currency,
    @SerializedName("AUTH_CODE") val aUTH_CODE: String?,  // Nullable
    @SerializedName("AUTH_CODE_DESC") val aUTH_CODE_DESC: String,
    @SerializedName("APPROVAL_CODE") val aPPROVAL_CODE: String?,  // Nullable
    @SerializedName("LAST_UPDATE") val lAST_UPDATE: String,
    @SerializedName("TRACKER") val tRACKER: Tracker
)
