/*
 * Holds a phone dial code and an ISO country code, decoded by Gson from legacy JSON.
 */
package com.melrivo.storage.auth.model

data class CountryData(
    var phoneIndicator: String? = null,
    var isoCode: String? = null
)
