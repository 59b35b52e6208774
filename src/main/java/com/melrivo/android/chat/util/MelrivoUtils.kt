/*
 * Reads the device's Android ID from secure settings and returns it as a SHA-1 lowercase hex
 * string built by Util.toSha1.
 */
package com.melrivo.android.chat.util

import android.content.Context
import android.provider.Settings

public object MelrivoUtils {
  private fun getDeviceID(context: Context): String {
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
  }

  public fun getSHA1DeviceId(context: Context): String {
    return Util.toSha1(getDeviceID(context))
  }
}
