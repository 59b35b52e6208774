/*
 * Reads and writes the privacy policy and terms links in the conditions DataStore. Each getter
 * takes only the first emitted snapshot and returns an empty string when the key was never
 * written.
 */
package com.melrivo.storage.global

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GlobalDataHandler(private val context: Context) {
    suspend fun getPrivacyPolicyLink() = context.conditionsDataStore.data.map { preferences ->
        preferences[ConditionsKeys.privacyPolicyLink] ?: ""
    }.first()

    suspend fun putPrivacyPolicyLink(privacyPolicyLinkText: String) {
        // edit applies the change as one atomic transaction and suspends until it is persisted.
        context.conditionsDataStore.edit {
            it[ConditionsKeys.privacyPolicyLink] = privacyPolicyLinkText
        }
    }

    suspend fun getTermsConditionsLink() = context.conditionsDataStore.data.map { preferences ->
        preferences[ConditionsKeys.termsAndConditionsLink] ?: ""
    }.first()

    suspend fun putTermsConditionsLink(termsConditionsLinkText: String) {
        context.conditionsDataStore.edit {
            it[ConditionsKeys.termsAndConditionsLink] = termsConditionsLinkText
        }
    }
}
