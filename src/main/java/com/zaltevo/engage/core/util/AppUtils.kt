package com.zaltevo.engage.core.util

import android.os.Build

/**
 * The SDK's restriction level. While restricted, every Engage call falls back to its restricted
 * branch.
 */
interface AppUtils {
    fun isRestricted(): Boolean

    val deviceInfo: String
        get() = "Device: ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}."

    /** The level the SDK modules provide: no restriction applies. */
    class AppUtilsHelper : AppUtils {
        override fun isRestricted() = false
    }

    class Default : AppUtils {
        override fun isRestricted() = false
    }
}
