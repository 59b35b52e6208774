/*
 * Gson model of an error body: a success flag, error text, a message key, a plain message and two
 * LocalizedString2 messages.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.LocalizedString2

/**
 * Any key missing from the JSON leaves its field null; errorMessageML and messageML are read from
 * separate keys.
 */
data class ErrorResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("error")
    val error: String?,
    @SerializedName("errorMessageKey")
    val errorMessageKey: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("errorMessageML")
    val errorMessageML: LocalizedString2?,
    @SerializedName("messageML")
    val messageML: LocalizedString2?
)
