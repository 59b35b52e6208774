package com.melrivo.payment.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Reports whether the active network uses cellular, Wi-Fi or Ethernet transport. A null context
 * counts as offline.
 */
internal fun Context?.isNetworkAvailable(): Boolean {

    if (this == null) {
        return false
    } else {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // This is null when there is no active network, which then falls through to false.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        if (networkCapabilities != null) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return true
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return true
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return true
        }
        // Any transport other than the three checked above also ends here.
        return false
    }
}
