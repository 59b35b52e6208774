/*
 * Declares the DataStore string keys for the stored privacy policy and terms links.
 */
package com.melrivo.storage.global

import androidx.datastore.preferences.core.stringPreferencesKey

object ConditionsKeys {
    val privacyPolicyLink = stringPreferencesKey(name = "privacyPolicy")
    val termsAndConditionsLink = stringPreferencesKey(name = "termsAndConditions")
}
