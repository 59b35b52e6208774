/*
 * Reports whether the device currently has a usable network, answering false when the context, the
 * active network or its capabilities are missing.
 */
package com.melrivo.activity.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 *  Checks whether the active network uses a cellular, Wi-Fi or ethernet transport
 * */
internal fun isNetworkAvailable(context: Context?): Boolean {
    if (context == null) return false
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network or unknown capabilities, the safe call yields null and the elvis
    // returns false.
    return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?.run {
            // Any other transport reaches the else branch and counts as no network.
            when {
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true

                else -> false
            }
        } ?: false
}
