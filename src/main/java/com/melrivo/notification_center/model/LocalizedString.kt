package com.melrivo.notification_center.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.util.Locale

/**
 * Languages other than ar, en and fr read en; the result is never null.
 */
@Parcelize
data class LocalizedString(
    val ar: String? = null,
    val en: String? = null,
    val fr: String? = null,
) : Parcelable {
    // Text for the device language, falling back to English, then to an empty string.
    val localizedString: String
        get() = when (Locale.getDefault().language) {
            "fr" -> fr ?: en ?: ""
            "en" -> en ?: ""
            "ar" -> ar ?: en ?: ""
            else -> en ?: ""
        }
}
