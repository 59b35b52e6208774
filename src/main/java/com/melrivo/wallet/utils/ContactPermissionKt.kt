/*
 * Reports whether the READ_CONTACTS runtime permission is granted to the app, checked through
 * ContextCompat on each call.
 */
package com.melrivo.wallet.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.hasContactsPermission(): Boolean {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED
}
