/*
 * Reports whether the device has a usable connection type by reading the capabilities of the
 * system's active network; isOnline is a non-null wrapper over the same check.
 */
package com.melrivo.account.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {

    /**
     * Confirm network connection
     */
    fun isNetworkConnected(context: Context?): Boolean {
        context?.let {
            val connectivityManager =
                it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val nw = connectivityManager.activeNetwork
            val actNw = connectivityManager.getNetworkCapabilities(nw)
            // A null context, or no active network (so null capabilities), gives false; a network
            // with only other transports, such as Bluetooth, also gives false, and internet
            // reachability is not tested.
            return actNw != null && (
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    )
        } ?: return false
    }
}

/** Whether the device has a cellular, Wi-Fi or Ethernet connection. */
fun isOnline(context: Context): Boolean = NetworkUtils.isNetworkConnected(context)
