/*
 * Maps each preferences snapshot to exactly one LocaleSettings value and emits it downstream.
 */
package com.melrivo.express_common.domain

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LanguageFlowCollector(
    private val downstream: FlowCollector<LocaleSettings>,
    private val userSettings: ExpressUserSettings,
    private val context: Context
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Stored language first, then the device locale, then the default language
        downstream.emit(value[SettingsKeys.languageKey]?.let { stored ->
            LocaleSettings.entries.firstOrNull {
                // A stored code with no matching entry yields null, so it falls through to the
                // device check, e.g. stored "de" on an "fr" device gives FR.
                it.code == stored
            }
        } ?: when (context.resources.configuration.locales[0].language) {
            "ar" -> LocaleSettings.AR
            "fr" -> LocaleSettings.FR
            "en" -> LocaleSettings.EN
            else -> defaultLanguage
        })
    }
}
