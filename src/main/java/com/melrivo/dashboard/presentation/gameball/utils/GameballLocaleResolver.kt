package com.melrivo.dashboard.presentation.gameball.utils

import android.content.Context
import java.util.Locale

/**
 * Resolves the current language of the user:
 * the language saved in the "user_settings" preferences if there is one,
 * otherwise the device language if it is one of [SUPPORTED_LANGUAGES].
 */
internal object GameballLocaleResolver {

    private val TAG = "gameball LanguageResolver"

    private val SUPPORTED_LANGUAGES = arrayOf("en", "ar", "fr")

    fun resolveLanguage(context: Context): String? = getSavedLanguage(context) ?: getDeviceLanguage()

    /**
     * Matched ignoring case but returned as the Locale gives it; null when unsupported.
     */
    private fun getDeviceLanguage() = Locale.getDefault().language.takeIf { SUPPORTED_LANGUAGES.contains(it.lowercase()) }

    /**
     * "empty" marks no saved language; a saved value is returned without checking it against
     * SUPPORTED_LANGUAGES.
     */
    private fun getSavedLanguage(context: Context) = context.getSharedPreferences("user_settings", Context.MODE_PRIVATE)
        .getString("language", "empty")
        .takeIf { it != "empty" }

}
