/*
 * Lets DeviceTrackingInteractor depend on this interface for its repository and id provider rather
 * than on DeviceDependencies directly.
 */
package com.melrivo.android.melrivoCoreTracking.deviceTracking

import com.melrivo.android.melrivoCoreTracking.deviceTracking.fingerprinterWrapper.DeviceIdProvider

internal interface TrackingDependencies {
    val repository:DeviceTrackingRepository
    val fingerPrinterAdapter: DeviceIdProvider
}
