// Stand-in for LaunchDarkly's Android client SDK 5 (not served): the client configuration the dashboard builds.
package com.launchdarkly.sdk.android

class LDConfig private constructor(val mobileKey: String?, val autoEnvAttributes: Builder.AutoEnvAttributes) {
    class Builder(private val autoEnvAttributes: AutoEnvAttributes) {
        enum class AutoEnvAttributes { Enabled, Disabled }

        private var mobileKey: String? = null

        fun mobileKey(key: String) = apply { mobileKey = key }

        fun build() = LDConfig(mobileKey, autoEnvAttributes)
    }
}
