/*
 * Reports whether the active network advertises internet capability. It returns false when there
 * is no active network or its capabilities come back null.
 */
package com.lantevex.yassirfinancialservices.network.retrofit.datasource

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class ConnectivityDataSource(private val connectivityManager: ConnectivityManager) {
    internal fun isInternetAvailable(): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    }
}
