/*
 * Turns a failed call's YError into a message for the user, an error tag and a token check. The
 * constructor parses the response body into errorResponse once, and getErrorTag and getMessage
 * then read that result. getMessage looks at the exception and HTTP status before any text sent by
 * the server.
 */
package com.melrivo.payment.utils

import com.melrivo.payment.extentions.localizedString
import android.content.Context
import com.google.gson.Gson
import com.skydoves.sandwich.StatusCode
import com.melrivo.payment.R
import com.melrivo.payment.models.YError
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * [yError]            Contain errors detected by the server backend and throwing for the network.
 * [goToFailureScreen] If true the error screen should be shown.
 * [isDismissible]     If true the redirection to the Success/Failure screen is done automatically. Otherwise, it's manual.
 */
class ErrorHandler(
    private val yError: YError? = null,
    val goToFailureScreen: Boolean = false,
    val isDismissible: Boolean = true,
) {
    lateinit var errorResponse: ErrorResponse

    /**
     * A 404 or 502 body is not parsed, and JSON that cannot be parsed also gives an empty
     * ErrorResponse. If there is no yError or no body, errorResponse is never assigned.
     */
    init {
        yError?.apply {
            responseBody?.let {
                errorResponse =
                    if (this.statusCode?.code == 404 || this.statusCode?.code == 502)
                        ErrorResponse()
                    else
                        try {
                            val gson = Gson()
                            gson.fromJson(it.charStream(), ErrorResponse::class.java)
                        } catch (e: Exception) {
                            ErrorResponse()
                        }
            }
        }
    }

    fun getErrorTag(): ErrorTag? {
        // errorResponse is read only when a response body exists, which is the same case in which
        // init assigned it.
        yError?.let {
            it.responseBody?.let { responseBody ->
                errorResponse.errorMessageKey?.let { emk ->
                    return emk
                }
            }
        }
        return null
    }


    fun getMessage(context: Context): String {
        var errorMessage = context.resources.getString(R.string.error_message)
        // An exception comes first. A socket timeout with the network up gives
        // server_not_available, and an unknown host or no network gives no_internet_connection.
        yError?.exception?.let {
            it.printStackTrace()
            errorMessage =
                if (context.isNetworkAvailable() && it !is UnknownHostException) {
                    if (it is SocketTimeoutException)
                        context.getString(R.string.server_not_available)
                    else
                        context.getString(R.string.error_message)
                } else
                    context.getString(R.string.no_internet_connection)

            return errorMessage
        }

        yError?.statusCode?.let {
            when (it) {
                StatusCode.InternalServerError,
                StatusCode.GatewayTimeout,
                StatusCode.RequestTimeout ->
                    return context.getString(R.string.server_not_available)

                StatusCode.NotFound ->
                    return context.getString(R.string.error_404)

                else -> {}
            }
        }

        // Each later non-null field overwrites the one before it, so errorMessageML wins over
        // messageML, error and yError.message. If errorResponse was never assigned, reading it
        // throws, and the catch keeps the message set so far.
        try {
            yError?.message?.let {
                errorMessage = it
            }

            errorResponse.error?.let {
                errorMessage = it
            }

            errorResponse.messageML?.let {
                errorMessage = it.localizedString()
            }

            errorResponse.errorMessageML?.let {
                errorMessage = it.localizedString()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return errorMessage
    }

    /**
     * Only an Unauthorized status counts as invalid. A missing status code returns true.
     */
    fun isTokenValid(): Boolean {
        return if (yError?.statusCode == null) true
        else yError.statusCode != StatusCode.Unauthorized
    }
}
