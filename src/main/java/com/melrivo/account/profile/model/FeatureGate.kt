package com.melrivo.account.profile.model

import android.app.Activity

/**
 * Decides whether profile features are enabled and how they are launched.
 */
interface FeatureGate {
    /**
     * Determines if a feature should be enabled (visible/actionable) in the UI.
     * @param feature the feature to check
     * @return true if feature should be visible/actionable, false if hidden
     */
    fun isFeatureEnabled(feature: ProfileFeature): Boolean

    /**
     * Launches a feature screen.
     * @param activity Current Activity context
     * @param feature the feature to launch
     * @param entryPoint EntryPoint for the launch action
     */
    fun launchFeature(activity: Activity, feature: ProfileFeature, entryPoint: EntryPoint)
}
