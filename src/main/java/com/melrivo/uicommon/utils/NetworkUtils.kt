/*
 * Reports whether the device's active network uses a cellular, Wi-Fi or Ethernet transport, and
 * returns false for a null context or when no capabilities are available. @file:JvmName lets Java
 * callers reach the top-level function as NetworkUtils.isNetworkConnected.
 */
@file:JvmName("NetworkUtils")

package com.melrivo.uicommon.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun isNetworkConnected(context: Context?): Boolean {
    if (context == null) return false
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // If the capabilities lookup yields null, the trailing elvis turns it into false.
    return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?.let { networkCapabilities ->
            when {
                // Only the transport type is checked, not whether the link has internet access.
                // Any other transport, such as Bluetooth alone, reaches else and returns false.
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    true
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    true
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    true
                }
                else -> false
            }
        } ?: false
}
