package com.melrivo.auth.model.network

import com.google.gson.annotations.SerializedName

/**
 * Data class representing error message in multiple languages
 * @property ar Arabic error message
 * @property en English error message
 * @property fr French error message
 */
data class ErrorMessageML(
    @SerializedName("ar")
    val ar: String,
    @SerializedName("en")
    val en: String,
    @SerializedName("fr")
    val fr: String
) {
    /**
     * Gets the error message in the specified language
     * @param language Language code ("ar", "en", "fr")
     * @return Error message in the specified language
     */
    fun getMessage(language: String): String = when (language) {
        "ar" -> ar
        "fr" -> fr
        else -> en
    }
}
