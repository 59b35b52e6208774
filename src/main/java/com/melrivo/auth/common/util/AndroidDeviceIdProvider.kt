/*
 * Reads the platform Android ID from secure settings; the result may be null.
 */
package com.melrivo.auth.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

internal class AndroidDeviceIdProvider {

    /**
     * Suppresses the lint warning about reading hardware identifiers.
     */
    @SuppressLint("HardwareIds")
    fun readAndroidId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
