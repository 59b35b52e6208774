package com.melrivo.android.melrivoCoreTracking.deviceTracking

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class DeviceTrackingInteractor(private val dependencies: TrackingDependencies) : DeviceIdInteractor {
    /**
     * Plain Job: an uncaught failure in one launch cancels this scope, and later launches then
     * never run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    override fun getDeviceId(
        deviceIdListener: (String) -> Unit
    ) {
        // The listener is invoked on an IO thread, not the caller's.
        scope.launch {
            val deviceID: String? = dependencies.repository.getDeviceId()
            when {
                deviceID == null -> {
                    fetchDeviceId {
                        //save deviceId to the DataStore to avoid always fetching it from fingerprint library
                        scope.launch { dependencies.repository.saveDeviceId(it) }
                        // The save is not awaited, so an immediate second call may still read null
                        // and fetch again.
                        deviceIdListener(it)
                    }
                }
                else -> deviceIdListener(deviceID)
            }
        }
    }
    private suspend fun fetchDeviceId(deviceListener: (String) -> Unit) {
        //make sure the mapping to global deviceId in custom library is consistent and it always returns the same value to map to the same deviceUUID
        dependencies.fingerPrinterAdapter.fetchDeviceId { deviceID ->
            val byteArray = deviceID.encodeToByteArray()
            // Name-based UUID, so the same fingerprint string always maps to the same id.
            val uuid = UUID.nameUUIDFromBytes(byteArray).toString()
            deviceListener(uuid)
        }
    }
}
