/*
 * Evaluates a boolean LaunchDarkly flag on the default client or on the client registered under
 * the "wallet_environment" key, logs the result and returns the caller's default instead of
 * propagating any exception.
 */
package com.lantevex.yassirfinancialservices.data.featureflag.wrapper

import android.util.Log
import com.launchdarkly.sdk.android.LDClient

class LaunchDarklyClientWrapper {
    fun evaluateFlag(flag: String, default: Boolean, isWalletEnvironment: Boolean): Boolean =
        try {
            // The wallet flags live in the secondary "wallet_environment" client.
            val value = if (isWalletEnvironment)
                LDClient.getForMobileKey("wallet_environment").boolVariation(flag, default)
            else
                LDClient.get().boolVariation(flag, default)
            // Each evaluated flag name and value is logged at warning level.
            Log.w("Flag","$flag:${value}")
            value
        } catch (_: Exception) {
            // Any exception raised by either client lookup or evaluation ends here, so callers
            // never see a failure.
            default
        }
}
