/*
 * Resolves a device id from the Android ID, else a saved id, else a new random UUID that gets
 * saved.
 */
package com.melrivo.auth.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

import com.melrivo.storage.auth.data.AuthenticationDataHandler

import java.util.UUID

internal class Device(
    private val authenticationDataHandler: AuthenticationDataHandler
) {

    @SuppressLint("HardwareIds")
    private fun getAndroidDeviceId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    private fun generateDeviceId() = UUID.randomUUID().toString()

    // Falls back to a stored, and if missing newly generated and stored, id
    suspend fun getDeviceId(context: Context): String {
        // Storage is read only when the Android ID is null; a generated id is saved before
        // returning, so later calls reuse it.
        return getAndroidDeviceId(context) ?: authenticationDataHandler.getDeviceId()
        ?:
        generateDeviceId().also { authenticationDataHandler.saveDeviceId(it) }
    }
}
