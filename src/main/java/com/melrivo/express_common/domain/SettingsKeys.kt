/*
 * String preference keys shared by the setters and the collectors reading them.
 */
package com.melrivo.express_common.domain

import androidx.datastore.preferences.core.stringPreferencesKey

object SettingsKeys {
    val languageKey = stringPreferencesKey("language")
    val paymentSessionKey = stringPreferencesKey("payment_session")
}
