// Stand-in for LaunchDarkly's Android client SDK 5 (not served): the flag change listener the dashboard registers.
package com.launchdarkly.sdk.android

fun interface FeatureFlagChangeListener {
    fun onFeatureFlagChange(flagKey: String)
}
