/*
 * Mirrors the JSON error body that ApiError parses with Gson. Every field is nullable, so keys
 * missing from the JSON stay null. The getters expose the private fields to ApiError.
 */
package com.melrivo.account.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Kotlin representation for the ErrorResponse schema/model
 */
data class ErrorResponse(
    @field:Expose
    @field:SerializedName("success")
    private val success: Boolean? = null,

    @field:Expose
    @field:SerializedName("error")
    private val error: String? = null,

    @field:Expose
    @field:SerializedName("errorMessageKey")
    private val errorMessageKey: ErrorCode? = null,

    @field:Expose
    @field:SerializedName("errorMessage")
    private val errorMessage: String? = null,

    @field:Expose
    @field:SerializedName("errorMessageML")
    private val errorMessageML: LocalizedString? = null,

    @field:Expose
    @field:SerializedName("messageML") private val messageML: LocalizedString? = null
) {
    /**
     * In ApiError.resolveMessage, this plain text is replaced by messageML, then by
     * errorMessageML, when either is present.
     */
    fun getError() = error

    fun getErrorMessageKey() = errorMessageKey

    fun getErrorMessageML() = errorMessageML

    fun getMessageML() = messageML
}
