/*
 * Gson model of the server's error body; ApiError shows its errorMessage, and all-null defaults
 * let an empty instance stand for an unparseable body.
 */
package com.melrivo.activity.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("success")
    @Expose
    var success: Boolean? = null,
    @SerializedName("errorMessageKey")
    @Expose
    var errorMessageKey: String? = null,
    @SerializedName("errorMessage")
    @Expose
    var errorMessage: String? = null,
)
