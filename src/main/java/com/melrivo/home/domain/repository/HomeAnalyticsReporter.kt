/*
 * Turns home-screen load failures into analytics events sent through HomeModule. An error response
 * goes to reportResponseError, and a thrown exception goes to reportException. reportException
 * uses isDnsFailure to choose between a DNS-issue event and the generic error-response event.
 * isDnsFailure may in turn run a ping process. Each payload is a string map holding the request
 * URL, the error message and the device IP, with a fixed fallback text when getLocalIpAddress
 * returns null.
 */
package com.melrivo.home.domain.repository

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.melrivo.home.HomeModule
import com.melrivo.home.common.utils.getLocalIpAddress
import com.melrivo.home.data.remote.model.ComponentDTO
import com.melrivo.home.domain.analytics.events.AnalyticsEvent
import java.io.IOException
import java.net.UnknownHostException

fun ApiResponse.Failure.Error<List<ComponentDTO>>.reportResponseError(
    urlFromLD: String
) {
    val payload = mapOf(
        "RequestUrl" to urlFromLD,
        "Response" to this.response.toString(),
        "ResponseErrorMsg" to this.message(),
        "DeviceIPAddress" to (getLocalIpAddress() ?: "Exception to get IP")
    )
    sendErrorResponseEvent(payload)
}

fun reportException(
    message: String,
    e: Throwable,
    urlFromLD: String,
    isConnectedToInternet: Boolean
) {
    // The && chain in isDnsFailure short-circuits, so the ping only runs when the message contains
    // the host text and the exception is an UnknownHostException.
    val isDnsFailure = message.isDnsFailure(e, isConnectedToInternet)

    if (isDnsFailure) {
        val payload = mapOf(
            "RequestUrl" to urlFromLD,
            "ResponseErrorMsg" to message,
            "DeviceIPAddress" to (getLocalIpAddress() ?: "Exception to get IP")
        )
        sendDnsIssueEvent(payload)
    } else {
        val payload = mapOf(
            "RequestUrl" to urlFromLD,
            "ResponseErrorMsg" to message,
            "DeviceIPAddress" to (getLocalIpAddress() ?: "Exception to get IP")
        )
        sendErrorResponseEvent(payload)
    }
}

// A DNS failure: the home host could not be resolved although the internet is reachable.
fun String.isDnsFailure(
    e: Throwable,
    isConnectedToInternet: Boolean
): Boolean {
    return this.contains("api.example") &&
            e is UnknownHostException &&
            isInternetReachable() &&
            isConnectedToInternet
}

fun isInternetReachable(): Boolean {
    return try {
        // Blocks the calling thread until ping exits; an exit code of 0 means the single echo
        // request got a reply.
        val process = Runtime.getRuntime().exec("ping -c 1 google.com")
        try {
            process.waitFor() == 0
        } finally {
            // Runs whether waitFor returned or threw, so the process is killed and its three
            // streams are closed on every path.
            process.destroy()
            process.inputStream.close()
            process.errorStream.close()
            process.outputStream.close()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        false
    } catch (e: InterruptedException) {
        e.printStackTrace()
        false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun sendDnsIssueEvent(payload: Map<String, String>) {
    HomeModule.requireInstance().trackEvent(AnalyticsEvent.SA_HOME_SCREEN_ERROR_DNS_ISSUE, payload)
}

fun sendErrorResponseEvent(payload: Map<String, String>) {
    HomeModule.requireInstance().trackEvent(AnalyticsEvent.SA_HOME_SCREEN_ERROR_RESPONSE_DATA, payload)
}

fun sendRequestDataEvent(payload: Map<String, String>){
    HomeModule.requireInstance().trackEvent(AnalyticsEvent.SA_HOME_SCREEN_REQUEST_DATA, payload)
}
