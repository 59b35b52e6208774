/*
 * Gson model of a server error body, holding an optional message key and message text that are
 * read through the two getters.
 */
package com.melrivo.auth.data.network.model

import com.google.gson.annotations.SerializedName

class ErrorResponse(
    @SerializedName("errorMessageKey")
    private var errorMessageKey: String?,
    @SerializedName("errorMessage")
    private var errorMessage: String?
) {
    fun getErrorMessage(): String? = errorMessage
    fun getErrorMessageKey(): String? = errorMessageKey
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResponse) return false

        if (errorMessageKey != other.errorMessageKey) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    /**
     * A null field hashes as 0 through Kotlin's nullable hashCode, so an error with both fields
     * null hashes to 0. Equal objects always give equal hashes.
     */
    override fun hashCode(): Int = errorMessageKey.hashCode()*31 + errorMessage.hashCode()

    override fun toString(): String = "ErrorResponse(errorMessageKey=$errorMessageKey, errorMessage=$errorMessage)"

}
