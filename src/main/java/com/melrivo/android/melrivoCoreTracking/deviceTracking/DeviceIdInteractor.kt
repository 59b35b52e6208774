/*
 * Contract for obtaining a device id, delivered through a callback rather than returned.
 */
package com.melrivo.android.melrivoCoreTracking.deviceTracking

internal interface DeviceIdInteractor {
    fun getDeviceId(deviceIdListener: (String) -> Unit)
}
