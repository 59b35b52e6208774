/*
 * Turns a failed network call into one message for the user. The constructor reads an optional
 * error body into an ErrorResponse. toUserMessage then picks the text by checking the exception
 * first, then the status code, then the server's own message.
 */
package com.melrivo.account.address.model.superapp

import android.content.Context
import com.google.gson.Gson
import com.skydoves.sandwich.StatusCode
import com.melrivo.account.address.StringResources
import com.melrivo.account.core.util.NetworkUtils
import okhttp3.ResponseBody
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ApiError(
    val statusCode: StatusCode? = null,
    errorResponseBody: ResponseBody? = null,
    val exception: Throwable? = null
) {

    var errorResponse: ErrorResponse? = null

    init {
        errorResponseBody?.let {
            // A body that fails to parse still gives an empty ErrorResponse, so errorResponse
            // stays null only when no body was passed.
            errorResponse = try {
                Gson().fromJson(it.charStream(), ErrorResponse::class.java)
            } catch (e: Exception) {
                ErrorResponse()
            }
        }
    }

    fun toUserMessage(context: Context): String {
        // An exception wins over statusCode. A lost connection, a socket timeout or an unknown
        // host all give the no-internet text.
        if (exception != null) {
            exception.printStackTrace()
            return if (!NetworkUtils.isNetworkConnected(context) || exception is SocketTimeoutException || exception is UnknownHostException) {
                context.getString(StringResources.no_internet_connection)
            } else {
                context.getString(StringResources.error_message)
            }
        }
        return when (statusCode) {
            StatusCode.InternalServerError, StatusCode.GatewayTimeout, StatusCode.RequestTimeout ->
                context.getString(StringResources.server_not_available)
            else -> {
                // This generic fallback is replaced by the server's errorMessage when the parsed
                // body has one.
                var message = context.getString(StringResources.sorry_something_went_wrong_please_try_again)
                try {
                    errorResponse?.errorMessage?.let {
                        message = it
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
                message
            }
        }
    }
}
