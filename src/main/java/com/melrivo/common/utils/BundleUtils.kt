/*
 * Reads a Parcelable from a Bundle or Intent, picking the getter that the running Android version
 * supports.
 */
package com.melrivo.common.utils

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

fun <T : Parcelable> Bundle.getParcelableFromBundle(key: String?, clazz: Class<T>): T? {
    // On API 33 and up, clazz is passed for a typed read; below that, clazz goes unused.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        getParcelable(key)
    }
}

fun <T : Parcelable> Intent.getParcelableFromIntent(
    key: String?,
    clazz: Class<T>
): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        getParcelableExtra(key)
    }
}
