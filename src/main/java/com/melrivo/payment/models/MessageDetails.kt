/*
 * Gson model of uppercase-keyed status details: region, user, remote status code and text, error
 * message, localized end messages and an sca_url.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

/**
 * Each property keeps its JSON key's uppercase spelling with only the first letter lowered, so
 * rEMOTE_STATUS maps to REMOTE_STATUS.
 */
data class MessageDetails(
    @SerializedName("REGION_CODE")
    val rEGION_CODE: String,
    @SerializedName("USER_ID")
    val uSER_ID: String,
    @SerializedName("REMOTE_STATUS_CODE")
    val rEMOTE_STATUS_CODE: String,
    @SerializedName("REMOTE_STATUS")
    val rEMOTE_STATUS: String,
    @SerializedName("REMOTE_ERROR_MESSAGE")
    val rEMOTE_ERROR_MESSAGE: String,
    @SerializedName("CLIENT_SECRET_KEY")
    val cLIENT_SECRET_KEY: String,
    @SerializedName("END_MESSAGES")
    val eND_MESSAGES: LocalizedString,
    @SerializedName("sca_url")
    val sca_url: String
)
