/*
 * Reports whether the device has a usable network and wraps suspend API calls with retries and
 * dashboard tickets. handleApiRequest can first call waitNetworkConnection, then runs the request
 * in a retry loop with growing delays, and on final failure posts either a "network.not_available"
 * or a "network.general_issue" ticket before returning or calling itself again. NetworkLiveData
 * listens to ConnectivityManager only while it has active observers. The shared ticketObserver is
 * attached whenever a not-available ticket is added; it detaches itself and resolves that ticket
 * type once the LiveData reports true.
 */
package com.melrivo.express_common.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.annotation.SuppressLint
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.ui.common.EmptyStateNoInternet
import com.melrivo.express_common.ui.common.NetworkIssueView
import com.melrivo.express_common.utils.isEnabled
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class ConnectivityV2(
    private val context: Context,
    private val dashboard: IssueDashboard,
    private val networkRequest: NetworkRequest,
) {
    /**
     * Seeded with the current state so observers see a value before any callback fires; context is
     * a constructor property, so it is already set when hasNetwork runs here.
     */
    private val connectivityState = NetworkLiveData(this, hasNetwork())
    private lateinit var ticketObserver : Observer<Boolean>

    init {
        // Assigned in init so the lambda can refer to the observer itself when it unregisters.
        ticketObserver = Observer<Boolean> { notAvailableTicketResolved ->
            if (notAvailableTicketResolved == true) {
                // Removing first makes each attachment fire once, so later true values do not
                // resolve again until a new ticket re-attaches the observer.
                connectivityState.removeObserver(ticketObserver)
                CoroutineScope(Dispatchers.Main).launch {
                    // Resolves with the owner "any" rather than the owner that added the ticket.
                    dashboard.resolveTicket("any", "network.not_available")
                }
            }
        }
    }

    fun hasNetwork(): Boolean = checkActiveNetwork()

    fun getConnectivityState(): LiveData<Boolean> = connectivityState

    suspend fun <T> handleApiRequest(
        owner: String,
        autoRetry: Boolean,
        waitNetwork: Boolean,
        createTicket: Boolean,
        apiRequest: suspend () -> Result<T>
    ): Result<T> {
        if (waitNetwork) {
            waitNetworkConnection(owner)
        }

        // retryCount counts attempts made so far, and backoff is the next delay in milliseconds.
        var retryCount = 0
        var result: Result<T>
        var backoff: Long = 2000

        do {
            result = try {
                apiRequest()
            } catch (e: Exception) {
                Timber.d("http: $e")
                val err = e.stackTraceToString()
                Timber.d("http: $err")
                Result.failure(e)
            }
            // retry on resource problem
            val retryResultCondition = result.exceptionOrNull()?.let {
                // Only a socket timeout or an HTTP 503 earns the longer retry limit; any other
                // failure, or a success, gives false.
                isRetryableError(it)
            } ?: false
            // count this attempt before checking the limits
            retryCount++
            val shouldRetry: Boolean =
                when {
                    result.isSuccess -> {
                        // Break the loop if the result is successful
                        false
                    }

                    !autoRetry -> {
                        // Break the loop if result fails and we shouldn't retry
                        false
                    }

                    // A non-retryable failure stops after two attempts: attempt 1 sets retryCount
                    // to 1 and waits 2000 ms, then attempt 2 sets it to 2 and this branch ends the
                    // loop.
                    retryCount >= 2 && !retryResultCondition -> {
                        // Break the loop if exceeds max retries for an error that is not retryable
                        false
                    }

                    // Retryable failures allow four attempts, waiting 2000, 4000 and 6000 ms
                    // between them, for 12 seconds of delay in total.
                    retryCount >= 4 -> {
                        // Break the loop if exceeds max retries
                        false
                    }

                    else -> {
                        // Otherwise, continue the loop
                        true
                    }
                }


            if (shouldRetry) {
                delay(backoff)
                backoff += 2000 // 2000 : 4000 : 6000
            }
        } while (shouldRetry)
        // A success, or a failure when tickets are not wanted, returns the loop's last result
        // unchanged.
        if (result.isSuccess || !createTicket)
            return result

        // Set by the issue view's retry action; otherwise the request is repeated
        var exit = false

        // Connectivity is checked again after the failure to decide which ticket type describes
        // it.
        if (!hasNetwork()) {
            dashboard.addTicket(
                owner = owner,
                type = "network.not_available",
                block = {
                    getConnectivityState().observeForever(ticketObserver)
                }
            )
            {
                // The button resolves the general-issue ticket type for this owner.
                EmptyStateNoInternet(onButtonClick = {
                    CoroutineScope(Dispatchers.Main).launch {
                        dashboard.resolveTicket(
                            owner,
                            "network.general_issue"
                        )}
                })
            }
            // Polls every 2 seconds until a network is usable; exit stays false on this path, so
            // the request then runs again.
            while (!hasNetwork()) {
                delay(2000)
            }
        }
        else {
            val exception = result.exceptionOrNull()
            dashboard.addTicket(
                owner = owner,
                type = "network.general_issue"
            ) {
                // The exception is shown only when isEnabled is false.
                NetworkIssueView(
                    throwable = if (isEnabled) null else exception,
                    retryAction = {
                        exit = true
                        CoroutineScope(Dispatchers.Main).launch {
                            dashboard.resolveTicket(owner, "network.general_issue")
                        }
                    },
                    ignoreAction = {
                        CoroutineScope(Dispatchers.Main).launch {
                            dashboard.resolveTicket(
                                owner,
                                "network.general_issue"
                            )
                        }
                    }
                )
            }
        }

        // This is read once addTicket has returned. If it is still false, the whole retry cycle
        // runs again once the network is back, and a further failure can add another ticket.
        if(exit) {
            // Returns the failed result from the last loop; otherwise the recursive call below
            // runs the full retry cycle again, one stack frame deeper per round.
            return result
        }
        // Repeat the request without waiting for the network again
        return handleApiRequest(
            owner,
            autoRetry,
            false,
            createTicket,
            apiRequest
        )
    }

    /**
     * Counts the device as connected only when the active network has a Wi-Fi, cellular or
     * Ethernet transport; no active network or no capabilities gives false.
     */
    fun checkActiveNetwork(): Boolean {
        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } catch (e: Error) {
            // A thrown Error, not an Exception, is treated as connected.
            return true
        }
    }

    fun isRetryableError(throwable: Throwable): Boolean {
        // For example, an HttpException with code 503 gives true, while one with code 500 gives
        // false.
        return throwable is SocketTimeoutException || (throwable is HttpException && throwable.code() == 503)
    }

    /**
     * Posts the not-available ticket only when offline and returns straight away when a network is
     * present.
     */
    suspend fun waitNetworkConnection(dashboardTopic: String) {
        if (!hasNetwork()) {
            dashboard.addTicket(
                owner = dashboardTopic,
                type = "network.not_available",
                block = {
                    getConnectivityState().observeForever(ticketObserver)
                },
            ) {
                EmptyStateNoInternet(
                    Modifier,
                    onButtonClick = {
                        CoroutineScope(Dispatchers.Main).launch {
                            dashboard.resolveTicket(
                                dashboardTopic,
                                "network.general_issue"
                            )
                        }
                    }
                )
            }

        }
    }

    /**
     * The initial value comes from the constructor; afterwards onActive refreshes it and the
     * callback keeps it current.
     */
    private class NetworkLiveData(
        private val connectivity: ConnectivityV2,
        hasNetwork: Boolean,
    ) : LiveData<Boolean>(hasNetwork) {

        @SuppressLint("MissingPermission")
        override fun onActive() {
            // Refreshes the value on each activation, because changes while no one was observing
            // were not received.
            value = connectivity.hasNetwork()
            val connectivityManager =
                connectivity.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Registers on every activation, and onInactive unregisters the same callback
            // instance, so registrations do not pile up.
            connectivityManager.registerNetworkCallback(
                connectivity.networkRequest,
                networkCallback
            )
        }

        /**
         * Created during construction, before LiveData can call onActive, so it is never null when
         * registered.
         */
        private val networkCallback = ConnectivityCallback()
        override fun onInactive() {
            val connectivityManager =
                connectivity.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }

        private fun postConnectivity(connected: Boolean) {
            // postValue is used because NetworkCallback methods run on a ConnectivityManager
            // thread, not the main thread.
            postValue(connected)
        }

        private inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Any network that matches networkRequest posts true.
                postConnectivity(true)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                // Losing one network posts false even if another matching network is still up.
                postConnectivity(false)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                // Reported when no network could satisfy the request, which also counts as
                // disconnected.
                postConnectivity(false)
            }

        }
    }

}
