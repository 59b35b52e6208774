/*
 * Wraps the user_settings preferences DataStore: two flows read its data, and two suspend setters
 * write the keys those flows read back.
 */
package com.melrivo.express_common.domain

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow

class ExpressUserSettings(context: Context) {
    private val dataStore = context.userSettingsDataStore
    val languageFlow: Flow<LocaleSettings> = LanguageFlow(dataStore.data, this, context)
    val paymentSessionFlow: Flow<String?> = PaymentSessionFlow(dataStore.data)

    suspend fun setLanguage(lang: LocaleSettings) {
        // Only the code is stored, so reads map it back through the LocaleSettings entries.
        dataStore.edit { it[SettingsKeys.languageKey] = lang.code }
    }

    suspend fun setPaymentSession(session: String) {
        dataStore.edit { it[SettingsKeys.paymentSessionKey] = session }
    }
}
