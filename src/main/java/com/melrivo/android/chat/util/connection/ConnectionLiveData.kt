/*
 * Registers for the default network only while the LiveData is observed. Each callback re-checks
 * the active network through DoesNetworkHaveInternet rather than using the network it was given.
 */
package com.melrivo.android.chat.util.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * Emits true when a network with internet becomes available and false when it is lost, while
 * observed.
 */
class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {
    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // postValue, since the callback may run off the main thread.
            postValue(DoesNetworkHaveInternet.isOnline(context))
        }

        override fun onLost(network: Network) {
            // This can still post true if another active network has internet.
            postValue(DoesNetworkHaveInternet.isOnline(context))
        }
    }

    override fun onActive() {
        manager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        manager.unregisterNetworkCallback(callback)
    }
}
