package com.melrivo.activity.util.featureflag

/**
 * The activity screens' feature flags, each under the name the host sets it by.
 */
enum class FeatureFlag(val flagName: String) {
    RE_REQUEST_RIDER("re_request_rider");

    companion object {
        fun fromFlagName(flagName: String): FeatureFlag? = entries.firstOrNull { it.flagName == flagName }
    }
}
