/*
 * Reports whether the device's active network uses VPN transport, reading that network's
 * capabilities from ConnectivityManager anew on every call with no caching.
 */
package com.melrivo.express_store_explore.vpn_detection_alert.data.source

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

internal class NetworkVpnDetector(
    private val context: Context
) {

    fun isVpnActive(): Boolean {
        return try {
            val connectivityManager =
                ContextCompat.getSystemService(context, ConnectivityManager::class.java) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // If the capabilities come back null, comparing with true yields false instead of
            // throwing.
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        } catch (_: NoSuchMethodError) {
            // Treated as no VPN when the connectivity APIs are unavailable.
            false
        }
    }

}
