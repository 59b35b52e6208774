package com.melrivo.dashboard.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Global app-config models.
 */
data class GlobalAppData(
    @SerializedName("availableSmsCountry")
    val availableSmsCountry: List<CountryAppData?>?,
    @SerializedName("privacyPolicy")
    val privacyPolicies: List<CountryAppData?>?,
    @SerializedName("termsAndConditions")
    val termsAndConditions: List<CountryAppData?>?,
    @SerializedName("wallet")
    val wallet: Wallet?,
    @SerializedName("fidelity_pm")
    val fidelity: FidelityConfig?,
) {

    /**
     * Returns the data of the SMS country whose alpha 2 code matches [countryCodeAlpha2],
     * falling back to the first available SMS country.
     * @param [countryCodeAlpha2] the alpha2 code to look up
     */
    fun getCountryCodeAlpha2(countryCodeAlpha2: String? = null): String? {
        // Returns the matched entry's data, not an alpha-2 code. Falls back to the first entry
        // when nothing matches or the match has null data. A null argument also matches a null
        // entry. Returns null for a null or empty list.
        return availableSmsCountry?.firstOrNull { countryCodeAlpha2 == it?.countryCodeAlpha2 }?.data
            ?: availableSmsCountry?.firstOrNull()?.data
    }

    /**
     * Returns the country code alpha 3 of the SMS country whose alpha 2 code matches [countryCodeAlpha2],
     * falling back to the first available SMS country.
     * @param [countryCodeAlpha2] the alpha2 code to look up
     */
    fun getCountryCodeAlpha3(countryCodeAlpha2: String? = null): String? {
        // The first entry is also used when the matched entry has a null alpha-3 code. If that
        // first entry is null, the result is null.
        return availableSmsCountry?.firstOrNull { it?.countryCodeAlpha2 == countryCodeAlpha2 }?.countryCodeAlpha3
            ?: availableSmsCountry?.firstOrNull()?.countryCodeAlpha3
    }

    /**
     * Returns the privacy policy link for the country whose alpha 2 code matches [countryCodeAlpha2].
     * @param [countryCodeAlpha2] the alpha2 code to look up
     */
    fun getPrivacyPolicyLink(countryCodeAlpha2: String? = null): String? {
        // Unlike the SMS lookups, there is no fallback: an unknown code gives null.
        return privacyPolicies?.firstOrNull { countryCodeAlpha2 == it?.countryCodeAlpha2 }?.data
    }

    /**
     * Returns the terms and conditions link for the country whose alpha 2 code matches [countryCodeAlpha2].
     * @param [countryCodeAlpha2] the alpha2 code to look up
     */
    fun getTermAndConditionsLink(countryCodeAlpha2: String? = null): String? {
        // Also has no fallback. A null argument matches the first entry whose code is null.
        return termsAndConditions?.firstOrNull { countryCodeAlpha2 == it?.countryCodeAlpha2 }?.data
    }

}
