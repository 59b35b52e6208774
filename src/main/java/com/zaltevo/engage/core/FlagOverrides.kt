package com.zaltevo.engage.core

import android.content.Context

// Always returns the given default; context and key are not consulted.
object FlagOverrides {
    /**
     * Any key, unknown or empty, yields exactly the caller's default.
     */
    fun resolveFlag(context: Context, key: String, default: Boolean): Boolean {
        return default
    }
}
