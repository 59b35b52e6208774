/*
 * Reads boolean feature flags by handing each lookup, unchanged, to the LaunchDarkly client
 * wrapper, which picks the client and falls back to the default.
 */
package com.lantevex.yassirfinancialservices.data.featureflag.datasource

import com.lantevex.yassirfinancialservices.data.featureflag.wrapper.LaunchDarklyClientWrapper

class FeatureFlagDataSource(private val launchDarklyClient: LaunchDarklyClientWrapper) {
    /**
     * The default is returned whenever the wrapper's evaluation throws.
     */
    fun isEnabled(flag: String, default: Boolean, isWalletEnvironment: Boolean): Boolean =
        launchDarklyClient.evaluateFlag(flag, default, isWalletEnvironment)
}
