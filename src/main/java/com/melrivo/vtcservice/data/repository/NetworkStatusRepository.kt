/*
 * Tracks whether the device has an internet-capable network and exposes it as a Boolean flow.
 * observeNetworkStatus registers a fresh callback with the ConnectivityManager when collection
 * starts and unregisters it when collection ends. Each callback writes into one shared
 * MutableStateFlow, so every collector of this instance sees the same value.
 */
package com.melrivo.vtcservice.data.repository

import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.melrivo.vtcservice.MelrivoVtc.KoinAware
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class NetworkStatusRepository(
    private val connectivityManager: ConnectivityManager,
    private val networkRequest: NetworkRequest
) : KoinAware {

    /**
     * Starts as true until the first check runs; as a StateFlow, it drops repeated equal values.
     */
    private val networkStatus = MutableStateFlow(true)

    fun isNetworkAvailable(): Boolean {
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // With no active network, the capabilities are null, which counts as unavailable.
        val isAvailable =
            capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        Timber.i("Checking network status, isAvailable? $isAvailable")
        return isAvailable
    }

    private fun createNetworkCallback(): NetworkCallback {
        return object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                Timber.i("Network is available")
                networkStatus.value = true
            }

            override fun onLost(network: Network) {
                Timber.i("Network is unavailable, need to recheck")
                // Losing one network does not mean none is left, so the active network is checked
                // again instead of simply setting false.
                networkStatus.value = isNetworkAvailable()
            }
        }
    }

    fun observeNetworkStatus(): Flow<Boolean> {
        val networkCallback = createNetworkCallback()
        return networkStatus.asStateFlow().onStart {
            // The callback is registered before the current state is read, so a change that
            // happens in between still arrives through the callback.
            startObservingNetwork(networkCallback)
            networkStatus.value = isNetworkAvailable()
        }.onCompletion {
            stopObservingNetwork(networkCallback)
        }
    }

    private fun startObservingNetwork(networkCallback: NetworkCallback) {
        Timber.i("Start observing network status")
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    private fun stopObservingNetwork(networkCallback: NetworkCallback) {
        Timber.i("Stop observing network status")
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
