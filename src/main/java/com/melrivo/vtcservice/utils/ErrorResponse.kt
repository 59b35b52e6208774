/*
 * Gson model of a backend error body. Every field is nullable with a null default, so missing keys
 * stay null and ErrorResponse() stands for an unparsed body. errorMessageKey is matched to
 * ErrorTag by name, and an unknown key leaves it null.
 */
package com.melrivo.vtcservice.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.melrivo.core.model.LocalizedString

data class ErrorResponse(
    @SerializedName("success")
    @Expose
    var success: Boolean? = null,

    @SerializedName("error")
    @Expose
    var error: String? = null,

    @SerializedName("errorMessageKey")
    @Expose
    var errorMessageKey: ErrorTag? = null,

    @SerializedName("errorMessage")
    @Expose
    var errorMessage: String? = null,

    @SerializedName("errorMessageML")
    @Expose
    var errorMessageML: LocalizedString? = null,

    @SerializedName("messageML")
    @Expose
    var messageML: LocalizedString? = null,
)
