/*
 * Holds a unit's code and name plus nested per-language variants, and picks the code that matches
 * a locale's language.
 */
package com.melrivo.darkstore.repositories.communModels

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class UnitRepositoryDTO(
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("en") val en: UnitRepositoryDTO? = null,
    @SerializedName("fr") val fr: UnitRepositoryDTO? = null,
    @SerializedName("ar") val ar: UnitRepositoryDTO? = null,
) {
    /**
     * If the fr, en or ar variant is missing, the result is null rather than the top-level code;
     * only other languages fall back to code.
     */
    fun getCodeForLocale(locale: Locale) =
        when (locale.language) {
            "fr" -> fr?.code
            "en" -> en?.code
            "ar" -> ar?.code
            else -> code
        }
}
