/*
 * Stores the fetched global app data as the dashboard profile, then pushes its links for
 * currentLang into the MelrivoVtc and MelrivoModule singletons, using fixed fallback addresses
 * when the data has none for that language. A null globalAppData leaves everything unchanged.
 */
package com.melrivo.dashboard.util

import com.melrivo.auth.MelrivoModule
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.data.remote.model.GlobalAppData
import com.melrivo.vtcservice.MelrivoVtc

fun applyLegalLinks(globalAppData: GlobalAppData?, currentLang: String?) {
    globalAppData?.let {
        // The profile is set first, before any link lookup.
        MelrivoDashboard.getInstance().profile = it
        MelrivoVtc.getInstance()
            .apiKey = it.getPrivacyPolicyLink(currentLang) ?: "https://company.example/privacy-policy"

        MelrivoVtc.getInstance()
            .locale = it.getTermAndConditionsLink(currentLang) ?: "https://company.example/terms-of-use"

        MelrivoVtc.getInstance()
            .appVersion = it.getCountryCodeAlpha3(currentLang)

        MelrivoModule.requireInstance()
            .setTermsOfUseUrl(it.getTermAndConditionsLink(currentLang) ?: "https://company.example/terms-of-use")

        MelrivoModule.requireInstance()
            .setPrivacyPolicy(it.getPrivacyPolicyLink(currentLang) ?: "https://company.example/privacy-policy")
    }
}
