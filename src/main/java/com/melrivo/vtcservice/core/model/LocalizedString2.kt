/*
 * Holds one piece of text in Arabic, English and French, as parsed from JSON by Gson. Each
 * language may arrive under a lower-case or an upper-case key. getLocalizedString picks the
 * variant that matches the device's default locale.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class LocalizedString2(
    @SerializedName("ar")
    var ar:String?,
    @SerializedName("en")
    var en:String?,
    @SerializedName("fr")
    var fr:String?,

    @SerializedName("AR")
    val AR:String?,
    @SerializedName("EN")
    val EN:String?,
    @SerializedName("FR")
    val FR:String?
){
    /**
     * For the locale's language, takes the lower-case field, then the upper-case one, else "".
     * Example: language "fr", fr null, FR "Bonjour" gives "Bonjour". Any language other than fr or
     * ar, such as "de", falls back to English.
     */
    fun getLocalizedString(): String {
        val currentLocale = Locale.getDefault()
        return when (currentLocale.language) {
            "fr" -> fr ?: FR ?: ""
            "ar" -> ar ?: AR ?: ""
            else -> en ?: EN ?: ""
        }
    }

    override fun toString(): String =
        "LocalizedStringDTO(ar=$ar, en=$en, fr=$fr, AR=$AR, EN=$EN, FR=$FR)"
}
