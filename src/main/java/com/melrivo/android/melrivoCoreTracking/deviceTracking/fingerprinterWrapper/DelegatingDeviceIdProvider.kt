package com.melrivo.android.melrivoCoreTracking.deviceTracking.fingerprinterWrapper

/**
 * A delegating implementation of [DeviceIdProvider], which forwards calls
 * to the underlying [FingerprintWrapper] instance.
 *
 * @property fingerprintWrapper The underlying [FingerprintWrapper] used to fetch device IDs.
 */
class DelegatingDeviceIdProvider(
    private val fingerprintWrapper: FingerprintWrapper
): DeviceIdProvider{

    /**
     * Fetches the device ID by delegating to the underlying [FingerprintWrapper].
     *
     * @param deviceIdlistener A callback invoked with the fetched device ID.
     */
    override suspend fun fetchDeviceId(deviceIdlistener: (String) -> Unit) {
        // The listener is handed on unchanged, so when it fires, how often, and on which thread
        // are decided only by the wrapped FingerprintWrapper.
        fingerprintWrapper.fetchDeviceId(deviceIdlistener)
    }
}
