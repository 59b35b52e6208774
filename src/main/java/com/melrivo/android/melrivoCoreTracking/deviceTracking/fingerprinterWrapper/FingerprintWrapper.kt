package com.melrivo.android.melrivoCoreTracking.deviceTracking.fingerprinterWrapper

/**
 * Interface for wrapping fingerprinting functionality to fetch a device ID.
 */
interface FingerprintWrapper {

    /**
     * Fetches the device ID asynchronously and provides it via a callback.
     *
     * @param listener A callback function that receives the fetched device ID.
     */
    suspend fun fetchDeviceId(listener : (deviceId : String) -> Unit)
}
