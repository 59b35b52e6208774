/*
 * Reports connectivity only while observed. onActive sets the current state and registers a
 * default-network callback, and onInactive unregisters it.
 */
package com.melrivo.loyalty.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * True while the device has a network, false once it has none; observed by the loyalty home.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = postValue(true)
        // Another network may still be up after one is lost, so this re-checks activeNetwork
        // instead of posting false outright.
        override fun onLost(network: Network) = postValue(connectivityManager.activeNetwork != null)
    }

    override fun onActive() {
        value = connectivityManager.activeNetwork != null
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
