package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.google.android.gms.auth.api.phone.SmsRetrieverClient

/**
 * Wrapper that starts the SMS User Consent flow through [SmsRetrieverClient].
 */
class SmsConsentStarter(private val smsRetrieverClient: SmsRetrieverClient) {
    /** Starts SMS User Consent without restricting the sender. */
    fun startSmsConsent() {
        // A message is shared only after the user approves the consent prompt.
        smsRetrieverClient.startSmsUserConsent(null)
    }
}
