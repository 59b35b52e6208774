/*
 * Reports the current network transport as a readable label by asking the system connectivity
 * service about the active network.
 */
package com.melrivo.client.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.melrivo.client.MelrivoOneApp

/**
 * Defaults to the application-wide context, so callers without one can still ask.
 */
fun getConnectionType(context: Context = MelrivoOneApp.getInstance().context): String {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.getTransportType()
}

// Extension function of ConnectivityManager
private fun ConnectivityManager.getTransportType(): String {
    // A missing active network and missing capabilities both yield "No Network".
    val network = activeNetwork ?: return "No Network"
    val networkCapabilities = getNetworkCapabilities(network) ?: return "No Network"

    // Checks run in order, so a network with both Wi-Fi and VPN transports reports "Wi-Fi".
    return when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wi-Fi"
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Cellular"
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "VPN"
        else -> "Unknown"
    }
}
