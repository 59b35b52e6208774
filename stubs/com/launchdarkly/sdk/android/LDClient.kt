// Stand-in for LaunchDarkly's Android client SDK 5 (not served by the registry): the members the wallet
// calls. There is no flag service here: a variation answers the value that the run serves for its flag
// (serveFlag), of the variation's type, else the default the caller gives.
package com.launchdarkly.sdk.android

class LDClient private constructor() {

    fun boolVariation(flag: String, defaultValue: Boolean): Boolean =
        flags[flag]?.takeIf { it.type == com.launchdarkly.sdk.LDValueType.BOOLEAN }?.booleanValue() ?: defaultValue

    // dashboard: the members its LaunchDarklyManager calls; the evaluation context is the one last given to init or identify
    var context: com.launchdarkly.sdk.LDContext? = null
        private set
    private val listeners = mutableMapOf<String, MutableList<FeatureFlagChangeListener>>()

    fun stringVariation(flag: String, defaultValue: String): String =
        flags[flag]?.takeIf { it.type == com.launchdarkly.sdk.LDValueType.STRING }?.stringValue() ?: defaultValue

    // The flags the flag service sent: none here, unless the run serves them (before App starts) or a test's own call.
    private val flags = mutableMapOf<String, com.launchdarkly.sdk.LDValue>()

    fun jsonValueVariation(flag: String, defaultValue: com.launchdarkly.sdk.LDValue): com.launchdarkly.sdk.LDValue =
        flags[flag] ?: defaultValue

    /** The flag service sends [value] (boolean, string or JSON) for [flag]: its listeners are told, as LaunchDarkly tells them of a change. */
    fun serveFlag(flag: String, value: com.launchdarkly.sdk.LDValue) {
        flags[flag] = value
        listeners[flag]?.forEach { it.onFeatureFlagChange(flag) }
    }

    fun identify(context: com.launchdarkly.sdk.LDContext): java.util.concurrent.Future<Void?> {
        this.context = context
        return java.util.concurrent.CompletableFuture.completedFuture(null)
    }

    fun registerFeatureFlagListener(flag: String, listener: FeatureFlagChangeListener) {
        listeners.getOrPut(flag) { mutableListOf() }.add(listener)
    }

    companion object {
        private val instance = LDClient()

        @JvmStatic
        fun get(): LDClient = instance

        /** dashboard: starts the client for the app with its configuration and first context. */
        @JvmStatic
        fun init(application: android.app.Application, config: LDConfig, context: com.launchdarkly.sdk.LDContext): LDClient =
            instance.also { it.context = context }

        /** The client of a secondary environment, named by its key. */
        @JvmStatic
        fun getForMobileKey(keyName: String): LDClient = instance
    }
}
