package com.melrivo.notification_center.domain.model

import java.util.Locale

data class LocalizedString2(
    val ar: String? = null,
    val en: String? = null,
    val fr: String? = null
){
    /** Text for the device language, falling back to English, then to an empty string. */
    fun localize() = when(Locale.getDefault().language){
        "ar" -> ar ?: en ?: ""
        "en" -> en ?: ""
        "fr" -> fr ?: en ?: ""
        else -> en ?: ""
    }

    /**
     * Prints all three translations rather than the localized text; use localize() for display.
     */
    override fun toString() = "LocalizedString(ar=$ar, en=$en, fr=$fr)"
}
