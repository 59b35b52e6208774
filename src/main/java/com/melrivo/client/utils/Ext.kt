/*
 * Sends a cancelled login back to onboarding with the same deep link and with the stored country,
 * or with fixed defaults when nothing is stored.
 */
package com.melrivo.client.utils

import com.melrivo.auth.data.AuthCallbacks
import com.melrivo.client.model.CountryShort
import com.melrivo.onboarding.OnboardingSdk
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import kotlinx.coroutines.runBlocking

private suspend fun AuthenticationDataHandler.getCountrySelected(): CountryShort {
    // Each field falls back on its own, so a stored iso code with no stored dial code is paired
    // with "+213".
    val isoCode = this.getIsoCode() ?: "DZ"
    val dialCode = this.getDialCode() ?: "+213"
    return CountryShort(isoCode, dialCode)
}

internal fun AuthenticationDataHandler.setupLoginCancelListener() {
    // runBlocking holds the cancel callback's thread until both stored values have been read.
    AuthCallbacks.setOnLoginCancel { context, deepLinkUri ->
        val countrySelected = runBlocking { getCountrySelected() }
        OnboardingSdk.getInstance().launchOnBoarding(
            context = context,
            deepLinkUri = deepLinkUri,
            isoCode = countrySelected.countryCode,
            dialCode = countrySelected.phoneIndicator
        )
    }
}
