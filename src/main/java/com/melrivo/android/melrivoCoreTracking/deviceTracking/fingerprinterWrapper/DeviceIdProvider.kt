package com.melrivo.android.melrivoCoreTracking.deviceTracking.fingerprinterWrapper

/**
 * Interface for providing a unique device identifier.
 */
interface DeviceIdProvider {

    /**
     * Fetches the device ID and invokes the listener callback with the retrieved value.
     *
     * @param deviceIdlistener A callback function that receives the fetched device ID.
     */
    suspend fun fetchDeviceId(deviceIdlistener : (deviceId : String) -> Unit)
}
