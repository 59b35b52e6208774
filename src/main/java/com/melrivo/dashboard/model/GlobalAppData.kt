/*
 * A Gson-mapped aggregate of per-country lists whose two lookups return the data string of the
 * entry matching a cca2 code.
 */
package com.melrivo.dashboard.model

import com.google.gson.annotations.SerializedName

data class GlobalAppData(
    @SerializedName("availableSmsCountry")
    val availableSmsCountry: List<AvailableSmsCountry>,
    @SerializedName("privacyPolicy")
    val privacyPolicies: List<PrivacyPolicy>?,
    @SerializedName("termsAndConditions")
    val termsAndConditions: List<TermsAndCondition>?
) {
    /**
     * For example, isoCode "FR" with entries DE and FR returns FR's data, while "US" returns DE's
     * data; a null or empty list yields null.
     */
    fun getTermAndConditionsUrl(isoCode: String?): String? {
        return termsAndConditions?.firstOrNull { isoCode == it?.cca2 }?.data
            ?: termsAndConditions?.firstOrNull()?.data // Falls back to the first entry
    }
    /**
     * Uses the same matching and fallback as the terms lookup, applied to privacyPolicies.
     */
    fun getPrivacyUrl(isoCode: String?): String? {
        return privacyPolicies?.firstOrNull { isoCode == it?.cca2 }?.data
            ?: privacyPolicies?.firstOrNull()?.data // Falls back to the first entry
    }
}
