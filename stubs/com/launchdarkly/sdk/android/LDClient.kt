// Stand-in for LaunchDarkly's Android client SDK 5 (not served by the registry): the members the wallet
// calls. There is no flag service here, so every variation answers the default the caller gives.
package com.launchdarkly.sdk.android

class LDClient private constructor() {

    fun boolVariation(flag: String, defaultValue: Boolean): Boolean = defaultValue

    companion object {
        private val instance = LDClient()

        @JvmStatic
        fun get(): LDClient = instance

        /** The client of a secondary environment, named by its key. */
        @JvmStatic
        fun getForMobileKey(keyName: String): LDClient = instance
    }
}
