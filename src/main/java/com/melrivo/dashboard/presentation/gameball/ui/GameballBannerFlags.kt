/*
 * Holds two string-list feature flags for the in-transit referral banner; both lists stay empty
 * until loadFlags copies their current values from LaunchDarklyManager.
 */
package com.melrivo.dashboard.presentation.gameball.ui

import com.melrivo.dashboard.util.featureflag.LaunchDarklyManager

internal object GameballBannerFlags {

    var lmdReferralFlags: List<String> = emptyList()
        private set

    var vtcReferralFlags: List<String> = emptyList()
        private set


    fun loadFlags() {
        lmdReferralFlags = LaunchDarklyManager.getStringListFlag("GAMEBALL_INTRANSIT_REFERRAL_BANNER_LMD")
        vtcReferralFlags = LaunchDarklyManager.getStringListFlag("GAMEBALL_INTRANSIT_REFERRAL_BANNER_VTC")
    }

}
