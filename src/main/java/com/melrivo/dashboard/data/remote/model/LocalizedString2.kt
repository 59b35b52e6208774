package com.melrivo.dashboard.data.remote.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Multi-language string.
 *
 * @param ar Optional arabic translation.
 * @param en Optional english translation.
 * @param fr Optional french translation.
 */
data class LocalizedString2(
    @SerializedName("ar") var ar: String?,
    @SerializedName("en") var en: String?,
    @SerializedName("fr") var fr: String?,
    @SerializedName("AR") val AR: String?,
    @SerializedName("EN") val EN: String?,
    @SerializedName("FR") val FR: String?,
) {
    companion object {
        private const val ARABIC_LANGUAGE = "ar"
        private const val FRENCH_LANGUAGE = "fr"
        /**
         * Every field is "", so getLocalizedString returns "" for any language.
         */
        fun getEmptyString() = LocalizedString2("", "", "", "", "", "")
    }

    /**
     * Returns the string localized for the default locale's language.
     * Falls back to the upper-case keyed value, then to an empty string; English is used for other languages.
     */
    fun getLocalizedString(): String {
        // The default locale is read on every call, so a change to it affects the next lookup.
        val currentLanguage = Locale.getDefault().language
        return when (currentLanguage) {
            // The lower-case key always wins when it is non-null, even if it is empty. The
            // upper-case value is used only when the lower-case one is null.
            ARABIC_LANGUAGE -> ar ?: (AR ?: "")
            FRENCH_LANGUAGE -> fr ?: (FR ?: "")
            else -> en ?: (EN ?: "")
        }
    }

    override fun toString() =
        "LocalizedString(ar=$ar, en=$en, fr=$fr, AR=$AR, EN=$EN, FR=$FR)"
}
