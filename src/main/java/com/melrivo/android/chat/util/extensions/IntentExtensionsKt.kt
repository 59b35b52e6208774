/*
 * Reads a Serializable intent extra, choosing the lookup by platform API level.
 */
package com.melrivo.android.chat.util.extensions

import android.content.Intent
import android.os.Build
import java.io.Serializable

inline fun <reified T : Serializable> Intent.getSerializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getSerializableExtra(key, T::class.java)
    } else {
        // The safe cast gives null when the stored value is not a T.
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T
    }
}
