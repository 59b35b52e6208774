/*
 * Serves one process-wide manager whose device id requests pass straight to an interactor.
 * getInstance builds the whole chain once: a preferences DataStore in the file named device, a
 * repository over it, and a fingerprint-backed id provider. Later calls return that same instance,
 * so only the first Context given is kept.
 */
package com.melrivo.android.melrivoCoreTracking.deviceTracking

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.melrivo.android.melrivoCoreTracking.deviceTracking.fingerprinterWrapper.DelegatingDeviceIdProvider
import com.melrivo.android.melrivoCoreTracking.deviceTracking.fingerprinterWrapper.FingerprintJsWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class DeviceTrackingManager(private val interactor: DeviceIdInteractor) {

    /**
     * Hands the listener to the interactor; with DeviceTrackingInteractor the id arrives later
     * through the callback, not as a return value.
     */
    fun fetchDeviceId(deviceIdListener: (String) -> Unit) {
        interactor.getDeviceId(deviceIdListener)
    }

    companion object Factory {
        @Volatile
        private lateinit var instance: DeviceTrackingManager
        fun getInstance(context: Context): DeviceTrackingManager {
            // Locking on the companion makes check-then-assign atomic, so two first callers cannot
            // each build a DataStore over the same file.
            synchronized(this) {
                if (!::instance.isInitialized) {
                    instance = DeviceTrackingManager(createDependencies(context))
                }
                return instance
            }
        }
        private fun createDependencies(context: Context): DeviceIdInteractor {
            // A corrupt file is replaced by empty preferences, so a damaged store reads as no
            // saved id and a fresh one is fetched.
            return DeviceTrackingInteractor(
                DeviceDependencies(
                    context = context,
                    repository = DeviceTrackingRepository(
                        dataStore = PreferenceDataStoreFactory.create(
                            corruptionHandler = ReplaceFileCorruptionHandler(
                                produceNewData = { emptyPreferences() }
                            ),
                            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                            produceFile = { context.preferencesDataStoreFile(name = "device") },
                        )
                    ),
                    fingerPrinterAdapter = DelegatingDeviceIdProvider(FingerprintJsWrapper(context))
                )
            )
        }
    }
}
