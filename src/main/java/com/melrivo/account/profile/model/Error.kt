/*
 * Holds an error body parsed by Gson. Every field is nullable and defaults to null, so any key
 * missing from the JSON stays null. It is a separate class from DataState.Error, which wraps an
 * ErrorHandler instead.
 */
package com.melrivo.account.profile.model

import com.google.gson.annotations.Expose
import com.melrivo.account.core.model.LocalizedString
import com.google.gson.annotations.SerializedName

data class Error(
    @Expose @SerializedName("success") var success: Boolean? = null,
    @Expose @SerializedName("error") var error: String? = null,
    @Expose @SerializedName("errorMessageKey") var errorMessageKey: String? = null,
    @Expose @SerializedName("errorMessage") var errorMessage: String? = null,
    @Expose @SerializedName("errorMessageML") var errorMessageML: LocalizedString? = null
)
