package com.melrivo.triphistory

/**
 * The feature flags that FeatureFlagStore holds, each under the name that TripHistory.setFeatureFlag
 * and getFeatureNames use.
 */
enum class FeatureKey(val flagName: String) {
    TIPPING("tipping"),
    BOOKING_CANCELLATION("booking_cancellation");

    companion object {
        fun fromName(flagName: String): FeatureKey? = entries.firstOrNull { it.flagName == flagName }
    }
}
