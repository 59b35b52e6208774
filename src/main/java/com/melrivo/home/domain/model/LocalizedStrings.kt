package com.melrivo.home.domain.model

import java.util.Locale

/** The name the widget mappers use for [LocalizedString] (`LocalizedStrings::localize`). */
typealias LocalizedStrings = LocalizedString

/**
 * Prefer using a 2 character code for most usages as it's the simplest and most widely supported.
 * You can use a 3 character code if there is no 2 character code for a specific language.
 */
val arabicLocale = Locale("ar")

/**
 * Helper function to get the correct localization.
 * If the language code is anything other than the 2 below then english is used.
 * Returns an empty string when the chosen translation is missing.
 */
fun LocalizedString.localize(): String {

    // Read on every call, so a locale change takes effect on the next call.
    val languageCode = Locale.getDefault().language

    // A missing French or Arabic text gives "" rather than falling back to English.
    return when (languageCode) {
        Locale.FRENCH.language -> this.fr
        arabicLocale.language -> this.ar
        else -> this.en
    } ?: ""
}
