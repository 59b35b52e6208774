package com.melrivo.dashboard.data.model

import com.google.gson.annotations.SerializedName

/**
 * The policy, terms, wallet and fidelity fields are nullable, so callers must handle a payload
 * without them.
 */
data class GlobalAppData(
    @SerializedName("availableSmsCountry")
    val availableSmsCountry: List<AvailableSmsCountry>,
    @SerializedName("privacyPolicy")
    val privacyPolicies: List<PrivacyPolicy?>?,
    @SerializedName("termsAndConditions")
    val termsAndConditions: List<TermsAndCondition?>?,
    @SerializedName("wallet")
    val wallet: Wallet?,
    @SerializedName("fidelity_pm")
    val fidelity: Fidelity?
) {
    // Falls back to the first entry when no entry matches the country code.
    fun getTermAndConditionsUrl(isoCode: String?): String? {
        // A matching entry whose data is null also falls through to the first entry. A null or
        // empty list, or a null first entry, returns null.
        return termsAndConditions?.firstOrNull { it?.cca2 == isoCode }?.data
            ?: termsAndConditions?.getOrNull(0)?.data
    }

    // Falls back to the first entry when no entry matches the country code.
    fun getPrivacyUrl(isoCode: String?): String? {
        // Same lookup and fallback rules as getTermAndConditionsUrl.
        return privacyPolicies?.firstOrNull { it?.cca2 == isoCode }?.data
            ?: privacyPolicies?.getOrNull(0)?.data
    }
}
