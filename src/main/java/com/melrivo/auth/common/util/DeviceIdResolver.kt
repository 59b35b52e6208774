/*
 * Picks a device id in a fixed order: the Android ID, else a stored id, else a new UUID that is
 * then saved.
 */
package com.melrivo.auth.common.util

import android.content.Context
import com.melrivo.storage.auth.data.AuthenticationDataHandler

internal class DeviceIdResolver constructor(
    private val authenticationDataHandler: AuthenticationDataHandler,
    private val androidDeviceIdProvider: AndroidDeviceIdProvider,
    private val deviceIdGenerator: DeviceIdGenerator
) {

    suspend operator fun invoke(context: Context): String {
        // The stored id is read only when the Android ID is null, and a new UUID is created and
        // saved only when no id is stored, so later calls reuse it.
        return androidDeviceIdProvider.readAndroidId(context)
            ?:authenticationDataHandler.getDeviceId()
            ?:deviceIdGenerator.generate().also {
            authenticationDataHandler.saveDeviceId(it)
        }
    }


    /**
     * Named alias for invoke.
     */
    suspend fun getDeviceId(context: Context): String = invoke(context)
}
