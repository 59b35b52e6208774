package com.melrivo.activity.util.featureflag

/**
 * Always resolves through the FeatureFlagManager2 singleton, never through another
 * FeatureFlagSource.
 */
fun FeatureFlag.isFeatureEnabled(): Boolean = FeatureFlagManager2.isEnabled(this)
