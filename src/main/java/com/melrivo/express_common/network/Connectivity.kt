/*
 * Reports whether the device has a Wi-Fi, cellular or VPN network, and runs suspend API calls with
 * retries, raising tickets on an IssueDashboard when they still fail. handleApiRequest retries a
 * failed request after growing delays. On final failure it adds a "network.not_available" ticket
 * and polls until connected, or adds a "network.general_issue" ticket whose view callbacks resolve
 * it. The not-available ticket's callback subscribes ticketObserver to connectivityState, which
 * only listens to ConnectivityManager while it has observers.
 */
package com.melrivo.express_common.network

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.ui.common.EmptyStateNoInternet
import com.melrivo.express_common.ui.common.NetworkIssueView
import com.melrivo.express_common.utils.isEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

/** handle network connectivity and retry requests when possible */
class Connectivity(
  private val appContext : Context,
  private val dashboard: IssueDashboard
) {


  val connectivityState: LiveData<Boolean> = object : LiveData<Boolean>(hasConnection()) {

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
      override fun onAvailable(network: Network) {
        super.onAvailable(network)
        publish(true)
      }

      override fun onLost(network: Network) {
        super.onLost(network)
        publish(false)
      }

      override fun onUnavailable() {
        super.onUnavailable()
        publish(false)
      }

    }

    // Uses postValue, which LiveData allows from any thread, because network callbacks need not
    // arrive on the main thread.
    private fun publish(value: Boolean) {
        postValue(value)
    }

    @SuppressLint("MissingPermission")
    override fun onActive() {
      // Transports in one request are matched as alternatives, so a network with any of the three
      // qualifies, the same set hasActiveTransport checks.
      val networkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        .build()

      // Refreshed before registering, since the value from construction or the last active period
      // may be stale.
      value = hasConnection()

      val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
      val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      connectivityManager.unregisterNetworkCallback(networkCallback)
    }

  }

  /**
   * Declared lateinit and assigned in init so the lambda can refer to the observer itself when
   * unsubscribing.
   */
  lateinit var ticketObserver: Observer<Boolean>

  init {
    ticketObserver = Observer {
      if (it == true) {
        // Removing first means one subscription resolves the ticket once, even if more true values
        // follow.
        connectivityState.removeObserver(ticketObserver) // remove current

        CoroutineScope(Dispatchers.IO).launch {
          dashboard.resolveTicket("any", "network.not_available")
        }
      }
    }
  }

  fun hasConnection() : Boolean{
    return hasActiveTransport()
  }

  @Suppress("DEPRECATION")
  private fun hasActiveTransport(): Boolean {
    val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    try {
      // No active network or no capabilities counts as disconnected.
      val network = cm.activeNetwork?: return false
      val capabilities = cm.getNetworkCapabilities(network)?: return false
      val transports = intArrayOf(
        NetworkCapabilities.TRANSPORT_WIFI,
        NetworkCapabilities.TRANSPORT_CELLULAR,
        NetworkCapabilities.TRANSPORT_VPN
      )
      return transports.any { capabilities.hasTransport(it) }
    }
    catch (e : NoSuchMethodError) {
      // treat a missing platform API as connected
      return true
    }
  }

  /**
   * Only a socket timeout or HTTP 503 is retryable; null and every other error are not.
   */
  private fun isRetryableError(throwable: Throwable?) : Boolean{
    return throwable is SocketTimeoutException ||
      throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_UNAVAILABLE
  }

  /**
   * Does not actually wait; the waiting happens in handleApiRequest's polling loop.
   */
  private suspend fun waitNetworkConnection(owner : String) {
    // raise a ticket when there is no connection
    if (!hasConnection()) {
      dashboard.addTicket(
        owner,  "network.not_available", {
          // observeForever keeps ticketObserver subscribed without a lifecycle until it sees true.
          connectivityState.observeForever(ticketObserver)
        }) {
          // The view's callback resolves the general-issue ticket for owner, not the not-available
          // one added here.
          EmptyStateNoInternet(Modifier) {
          CoroutineScope(Dispatchers.IO).launch {
            dashboard.resolveTicket(owner, "network.general_issue")
          }
        }
      }
    }
  }

  /** Drops the network tickets that [owner]'s requests raised (the retry prompts), e.g. once its data is deleted. */
  suspend fun cancelRequests(owner: String) {
    dashboard.resolveTicket(owner, "network.not_available")
    dashboard.resolveTicket(owner, "network.general_issue")
  }

  /**
   * Returns the first successful result, or the last error when createTicket is false or the issue
   * view's first callback stopped retrying.
   */
  suspend fun <T> handleApiRequest(
    owner: String,
    autoRetry: Boolean = true,
    waitNetwork: Boolean = true,
    createTicket: Boolean = true,
    apiRequest: suspend () -> Resource<T>,
  ): Resource<T> {
    if (waitNetwork) {
      waitNetworkConnection(owner)
    }
    while (true) {
      var result: Resource<T>
      var retryTime: Long = 2000
      var success: Boolean
      var throwable: Throwable? = null
      var attempts = 0
      var goRetry = true
      do {
        try {
          result = apiRequest()
          // Any Resource other than Error is success; an exception from apiRequest is logged and
          // wrapped in Resource.Error.
          success = result !is Resource.Error
          throwable = (result as? Resource.Error)?.throwable
        } catch (e: Exception) {
          Timber.e("http: $e")
          Timber.e("http: ${e.stackTraceToString()}")
          success = false
          throwable = e
          result = Resource.Error(e)
        }
        val retryable: Boolean = isRetryableError(throwable)
        val shouldRetry = autoRetry && !success
        if (shouldRetry) {
          attempts++
          if (attempts >= 2 && (!retryable || attempts >= 4)) {
            break
          }
          delay(retryTime)
          retryTime += 2 * 1000
        }
      } while (shouldRetry)
      if (!success && createTicket) {
        if (!hasConnection()) {
          dashboard.addTicket(
            owner, "network.not_available", {
              connectivityState.observeForever(ticketObserver)
            }) {
            EmptyStateNoInternet {
              CoroutineScope(Dispatchers.IO).launch {
                dashboard.resolveTicket(owner, "network.general_issue")
              }
            }
          }
          // Polls at the last retryTime: 8000 ms after four retryable failures, 4000 ms after two
          // non-retryable ones, 2000 ms with autoRetry false.
          while (!hasConnection()) {
            delay(retryTime)
          }
        }
        else {
          dashboard.addTicket(owner, "network.general_issue") {
            // The throwable reaches the view only when isEnabled is false; only the first callback
            // also clears goRetry.
            NetworkIssueView(throwable.takeIf { !isEnabled },
              {
                goRetry= false
                CoroutineScope(Dispatchers.IO).launch {
                  dashboard.resolveTicket(owner, "network.general_issue")
                }
              },
              {
                CoroutineScope(Dispatchers.IO).launch {
                  dashboard.resolveTicket(owner, "network.general_issue")
                }
              }
            )
          }
        }
        // The whole retry cycle starts again unless the error view's first callback has cleared
        // goRetry by this point; in the no-connection branch it stays true, so the request is
        // always retried once the connection returns.
        if (goRetry) {
          continue
        }
      }
      return result
    }
  }

}
