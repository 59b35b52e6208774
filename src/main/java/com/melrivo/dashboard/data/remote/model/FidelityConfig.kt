package com.melrivo.dashboard.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Fidelity app-config model.
 *
 * @property fidelityAllowed If the app is allowed to show Fidelity related content.
 * @property pmAllowed The "pm_allowed" flag of the Fidelity config.
 * @property platform The platform used for Fidelity features, "disabled" by default.
 * @property enabledReferralCountries The list of countries where the referral system is enabled.
 * @property enabledRewardsCountries The list of countries where the loyalty reward system is enabled.
 */
data class FidelityConfig(
    @SerializedName("fidelity_allowed")
    val fidelityAllowed: Boolean = false,
    @SerializedName("pm_allowed")
    val pmAllowed: Boolean = false,
    @SerializedName("platform")
    val platform: String = "disabled",

    @SerializedName("gameball_referral_countries")
    val enabledReferralCountries: List<String> = emptyList(),
    @SerializedName("gameball_loyalty_countries")
    val enabledRewardsCountries: List<String> = emptyList(),
) {
    /**
     * Output is labelled "Fidelity", not the class name, so log searches for "FidelityConfig" will
     * not match. Since every parameter has a default, missing JSON keys keep those defaults, for
     * example platform stays "disabled".
     */
    override fun toString() =
        "Fidelity(fidelityAllowed=$fidelityAllowed, pmAllowed=$pmAllowed, platform=$platform, " +
                "enabledReferralCountries=$enabledReferralCountries, enabledRewardsCountries=$enabledRewardsCountries)"
}
