/*
 * Bundles the repository and device id provider that DeviceTrackingInteractor reaches through
 * TrackingDependencies; DeviceTrackingManager builds the one instance it uses.
 */
package com.melrivo.android.melrivoCoreTracking.deviceTracking

import android.content.Context
import com.melrivo.android.melrivoCoreTracking.deviceTracking.fingerprinterWrapper.DeviceIdProvider

internal class DeviceDependencies (
    private val context: Context,
    override val repository: DeviceTrackingRepository,
    override val fingerPrinterAdapter: DeviceIdProvider
    ):TrackingDependencies
