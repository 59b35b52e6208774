// Stand-in for FingerprintJS's Fingerprinter (fingerprint-android, not served by the registry
// here): only the members that melrivoCoreTracking calls.
package com.fingerprintjs.android.fingerprint

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.security.MessageDigest

class Fingerprinter internal constructor(private val context: Context) {

    enum class Version { V_5 }

    class DeviceIdResult(val deviceId: String)

    /**
     * The id is a SHA-256 of the device's ANDROID_ID and build fingerprint, so it stays the same
     * for one device and differs between devices.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(version: Version, listener: (DeviceIdResult) -> Unit) {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        val source = "$version|$androidId|${Build.FINGERPRINT}|${Build.MANUFACTURER}|${Build.MODEL}"
        val digest = MessageDigest.getInstance("SHA-256").digest(source.toByteArray())
        listener(DeviceIdResult(digest.joinToString("") { "%02x".format(it) }))
    }
}
