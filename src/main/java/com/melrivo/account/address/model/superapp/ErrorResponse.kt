/*
 * Gson model of a server error body. Every field defaults to null, so ApiError can fall back to an
 * empty instance when parsing fails.
 */
package com.melrivo.account.address.model.superapp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @Expose
    @SerializedName("success")
    var success: Boolean? = null,
    @Expose
    @SerializedName("errorMessageKey")
    var errorMessageKey: String? = null,
    @Expose
    @SerializedName("errorMessage")
    var errorMessage: String? = null
)
