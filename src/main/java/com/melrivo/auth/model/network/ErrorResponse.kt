package com.melrivo.auth.model.network

import com.google.gson.annotations.SerializedName

/**
 * Data class representing error response from the server
 * @property errorMessageKey Key identifier for the error message
 * @property errorMessageML Error message in multiple languages
 */
data class ErrorResponse(
    @SerializedName("errorMessageKey")
    var errorMessageKey: String,
    @SerializedName(value = "errorMessageML", alternate = ["successMessageML"])
    var errorMessageML: ErrorMessageML
) {
    /**
     * Gets the error message in the specified language
     * @param language Language code ("ar", "en", "fr")
     * @return Error message in the specified language
     */
    fun getMessage(language: String): String = errorMessageML.getMessage(language)
}
