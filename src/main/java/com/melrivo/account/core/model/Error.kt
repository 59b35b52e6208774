/*
 * Error payload that Gson maps from matching JSON keys; every field is nullable and defaults to
 * null, so keys absent from the JSON stay null.
 */
package com.melrivo.account.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Error(

    @SerializedName("success")
    @Expose
    var success: Boolean? = null,

    @SerializedName("error")
    @Expose
    var error: String? = null,

    @SerializedName("errorMessageKey")
    @Expose
    var errorMessageKey: String? = null,

    @SerializedName("errorMessage")
    @Expose
    var errorMessage: String? = null,

    @SerializedName("errorMessageML")
    @Expose
    var errorMessageML : LocalizedString? = null
)
