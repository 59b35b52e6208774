package com.melrivo.home.common.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.core.content.ContextCompat

import java.net.NetworkInterface
import java.net.SocketException

/**
 * Gets the local IP address of the device.
 *
 * @return The local IP address as a string, or null if an error occurs.
 */
fun getLocalIpAddress(): String? {
    try {
        val networkInterfaces = NetworkInterface.getNetworkInterfaces()
        while (networkInterfaces.hasMoreElements()) {
            val networkInterface = networkInterfaces.nextElement()
            val inetAddresses = networkInterface.inetAddresses
            while (inetAddresses.hasMoreElements()) {
                val inetAddress = inetAddresses.nextElement()
                // Returns the first non-loopback site-local (private-range) address in enumeration
                // order. Devices with only public or link-local addresses get null.
                if (!inetAddress.isLoopbackAddress && inetAddress.isSiteLocalAddress) {
                    return inetAddress.hostAddress
                }
            }
        }
    } catch (e: SocketException) {
        // A socket error is printed and falls through to null.
        e.printStackTrace()
    }
    return null
}

/**
 * Checks if location is available (Permission granted + Service enabled).
 *
 * @return `true` if location is available, `false` otherwise.
 */
fun Context.isLocationAvailable(): Boolean {
    // Both must hold: the service is enabled and permission is granted.
    return isLocationProviderEnabled() && hasLocationPermission()
}

/**
 * Checks if the app has the required location permission.
 *
 * @return `true` if location permission is granted, `false` otherwise.
 */
fun Context.hasLocationPermission(): Boolean {
    // Only fine location counts, so a coarse-only grant returns false.
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Checks if the device's location service is enabled (GPS or Network).
 *
 * @return `true` if either GPS or Network provider is enabled, `false` otherwise.
 */
fun Context.isLocationProviderEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Either provider is enough, so the network provider alone still counts as enabled.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}
