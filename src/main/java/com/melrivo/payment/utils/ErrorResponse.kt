package com.melrivo.payment.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.melrivo.payment.models.LocalizedString

/**
 * Every field defaults to null, so ErrorHandler can build an empty instance for bodies it does not
 * parse.
 */
data class ErrorResponse(
    @Expose
    @SerializedName("success")
    val success: Boolean? = null,
    @Expose
    @SerializedName("error")
    val error: String? = null,
    @Expose
    @SerializedName("errorMessageKey")
    val errorMessageKey: ErrorTag? = null,
    @Expose
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @Expose
    @SerializedName("errorMessageML")
    val errorMessageML: LocalizedString? = null,
    @Expose
    @SerializedName("messageML")
    val messageML: LocalizedString? = null
)
