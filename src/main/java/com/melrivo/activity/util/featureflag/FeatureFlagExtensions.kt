package com.melrivo.activity.util.featureflag

/**
 * Always resolves through the FeatureFlagManager singleton, never through another
 * FeatureFlagSource.
 */
fun FeatureFlag.isFeatureEnabled(): Boolean = FeatureFlagManager.isEnabled(this)
