package com.melrivo.activity.data.model

import java.util.Locale

// Get localized string based on device language
fun LocalisedString.getLocalizedString(): String? {
    // Matches the language code only, so fr-CA counts as French; a missing field returns null.
    return when (Locale.getDefault().language) {
        Locale.FRENCH.language -> fr
        "ar" -> ar
        else -> en // Default to English
    }
}
