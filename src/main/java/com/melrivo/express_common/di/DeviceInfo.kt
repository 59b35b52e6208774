/*
 * Reports the device's current time-zone settings as strings and builds a network request covering
 * cellular, Wi-Fi and Ethernet.
 */
package com.melrivo.express_common.di

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.time.OffsetDateTime
import java.time.ZoneId

class DeviceInfo {
    fun getTimeZoneId(): String {
        return ZoneId.systemDefault().id
    }
    /**
     * Computed for the current instant, so the result follows daylight-saving changes between
     * calls.
     */
    fun getUtcOffsetMinutes(): String {
        val now = OffsetDateTime.now(ZoneId.systemDefault())
        // Example: an offset of +05:30 is 19800 seconds, giving "330"; -03:00 gives "-180".
        return (now.offset.totalSeconds / 60).toString()
    }
    /**
     * A network matches if it has any one of the listed transports; the builder's default
     * capabilities still apply.
     */
    fun createNetworkRequest(): NetworkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .build()
}
