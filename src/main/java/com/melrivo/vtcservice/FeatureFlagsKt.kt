/*
 * Extension letting a FeatureFlag query FeatureFlagManager2 for its own state.
 */
package com.melrivo.vtcservice

fun FeatureFlag.isEnabled(): Boolean = FeatureFlagManager2.isEnabled(this)
