/*
 * Holds one text in Arabic, English and French under both lower-case and upper-case keys. It is
 * parcelable and picks the variant for the device language.
 */
package com.melrivo.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class LocalizedString(
    @SerializedName("ar")
    var ar: String?,
    @SerializedName("en")
    var en: String?,
    @SerializedName("fr")
    var fr: String?,
    @SerializedName("AR")
    val AR: String?,
    @SerializedName("EN")
    val EN: String?,
    @SerializedName("FR")
    val FR: String?
) : Parcelable {

    // Lower-case keys take precedence over upper-case ones; unknown languages fall back to English.
    fun getLocalizedString(): String {
        // The language is read on every call, so the result follows the current default locale. If
        // both keys for the chosen language are null, the result is an empty string.
        return when (Locale.getDefault().language) {
            "ar" -> ar ?: AR ?: ""
            "en" -> en ?: EN ?: ""
            "fr" -> fr ?: FR ?: ""
            else -> en ?: EN ?: ""
        }
    }
}
