package com.melrivo.android.melrivoCoreTracking.deviceTracking.fingerprinterWrapper

import android.content.Context
import com.fingerprintjs.android.fingerprint.Fingerprinter
import com.fingerprintjs.android.fingerprint.FingerprinterFactory

/**
 * A concrete implementation of [FingerprintWrapper] using FingerprintJS.
 *
 * @param context The Android context used to initialize FingerprintJS.
 */
class FingerprintJsWrapper(context: Context) : FingerprintWrapper {

    /**
     * The Fingerprinter instance is created once per wrapper and reused for every fetch.
     */
    private val fingerprintJs = FingerprinterFactory.create(context)

    /**
     * Fetches the device ID using FingerprintJS.
     *
     * @param listener The callback function that receives the computed device ID.
     */
    override suspend fun fetchDeviceId(listener: (String) -> Unit) {
        // The version is passed explicitly. Nothing here waits for the callback, so this function
        // may return before listener runs.
        fingerprintJs.getDeviceId(Fingerprinter.Version.V_5) { result ->
            listener(result.deviceId)
        }
    }
}
