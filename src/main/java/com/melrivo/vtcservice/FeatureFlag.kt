package com.melrivo.vtcservice

/**
 * The VTC features that the host app switches on and off by name ([MelrivoVtc.setFeatureFlag]).
 */
enum class FeatureFlag {
    TRIP_SHARING,
    CHAT,
    FAVORITE_ADDRESSES,
    TIPPING_AT_CHECKOUT,
    TIPPING_AT_RATING,
    MULTISTOPS,
    B2B_MULTI_COMPANY_SWITCH,
    BOOK_FOR_SOMEONE_ELSE,
    SERVER_OUTAGE_NOTIFICATION,
    BFSE_TUTORIAL,
    EMERGENCY_CALL,
    SAFETY_TOOLBOX;

    val flagName: String get() = name.lowercase()

    companion object {
        fun fromFlagName(flagName: String): FeatureFlag? = entries.firstOrNull { it.flagName == flagName }
    }
}

fun isFeatureEnabled(flag: FeatureFlag): Boolean = flag.isEnabled()
