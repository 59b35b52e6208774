/*
 * Gson model of a server error body, read by ErrorHandler.
 */
package com.melrivo.account.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.melrivo.account.core.model.LocalizedString

/**
 * Every field is nullable and defaults to null, so keys that are absent from the JSON simply stay
 * null.
 */
data class ErrorResponse(
    @Expose
    @SerializedName("success")
    var success: Boolean? = null,

    @Expose
    @SerializedName("error")
    var error: String? = null,

    @Expose
    @SerializedName("errorMessageKey")
    var errorMessageKey: ErrorTag? = null,

    @Expose
    @SerializedName("errorMessage")
    var errorMessage: String? = null,

    @Expose
    @SerializedName("errorMessageML")
    var errorMessageML: LocalizedString? = null,

    @Expose
    @SerializedName("messageML")
    var messageML: LocalizedString? = null
)
