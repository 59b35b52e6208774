/*
 * Derives a device id: the lowercase hex SHA-256 digest of the MediaDrm device-unique-id property.
 * If any step of that throws, it uses the system ANDROID_ID setting instead, which may itself be
 * null.
 */
package com.zaltevo.engage.core.util

import android.content.Context
import android.media.MediaDrm
import android.provider.Settings
import java.security.MessageDigest
import java.util.UUID

/**
 * Provider for device identifiers.
 */
object DeviceIdProvider {

    /**
     * Get the device id.
     *
     * @param context the context to be used to obtain the android id.
     */
    @JvmStatic
    @Suppress("LongMethod")
    fun getDeviceId(context: Context): String? {
        val widevineUuid = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
        var drm: MediaDrm? = null
        var wvId: ByteArray? = null
        var id: String? = null

        try {
            drm = MediaDrm(widevineUuid)
            wvId = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            val messageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.update(wvId)
            // Each byte becomes two hex digits, so the 32-byte digest yields a 64-character
            // string.
            id = messageDigest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            print(e.toString())
        } finally {
            // Released in finally so the MediaDrm instance is freed on both success and failure.
            drm?.release()
        }

        if (id == null) {
            id = Settings.Secure.getString(
                context.applicationContext.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }

        return id
    }
}
