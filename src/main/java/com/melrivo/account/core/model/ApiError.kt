/*
 * Turns a failed network call into one user-facing message. At construction, the init block parses
 * the raw error body once with Gson into errorResponse. errorKey and resolveMessage then read only
 * that parsed value. resolveMessage checks sources in a fixed order: an exception first, then
 * server-side status codes, then text from the caller and the body.
 */
package com.melrivo.account.core.model

import android.content.Context
import com.google.gson.Gson
import com.skydoves.sandwich.StatusCode
import com.melrivo.account.core.R
import com.melrivo.account.core.util.NetworkUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.ResponseBody

/**
 * Kotlin representation from API error
 */
class ApiError(
    val statusCode: StatusCode? = null,
    val errorResponseBody: ResponseBody? = null,
    val exception: Throwable? = null,
    val message: String? = null,
    val goToFailureScreen: Boolean = false,
    val isDismissible: Boolean = true,
) {
    /**
     * Null when there is no body; an all-null ErrorResponse when the body could not be parsed, so
     * errorKey is null in that case.
     */
    var errorResponse: ErrorResponse? = null

    init {
        errorResponseBody?.let {
            try {
                // charStream reads the body stream, so parsing happens only here and later reads
                // go through errorResponse.
                errorResponse = Gson().fromJson(it.charStream(), ErrorResponse::class.java)
            } catch (e: Exception) {
                errorResponse = ErrorResponse()
            }
        }
    }

    /**
     * @return Error key if exists
     */
    val errorKey: ErrorCode?
        get() = errorResponseBody?.let { errorResponse?.getErrorMessageKey() }

    /**
     * Resolve error response from API to simple message
     */
    fun resolveMessage(context: Context): String {
        // The return inside let exits the function, so the run branch runs only when exception is
        // null.
        exception?.let {
            it.printStackTrace()
            // While connected, a timeout or unknown host is still shown as no internet connection;
            // any other exception gets the generic error text.
            return if (NetworkUtils.isNetworkConnected(context)) {
                if (it is SocketTimeoutException || it is UnknownHostException) {
                    context.getString(R.string.no_internet_connection)
                } else {
                    context.getString(R.string.error_message)
                }
            } else {
                context.getString(R.string.no_internet_connection)
            }
        } ?: run {
            // These three codes return the server-unavailable text without looking at the body.
            if (statusCode == StatusCode.InternalServerError ||
                statusCode == StatusCode.GatewayTimeout ||
                statusCode == StatusCode.RequestTimeout
            ) {
                return context.getString(R.string.server_not_available)
            }

            var message = context.resources.getString(R.string.error_message)

            // Each later non-null source overwrites the earlier one: a body with both error and
            // errorMessageML ends with the resolved errorMessageML text. A resolve() that yields
            // an empty string also replaces earlier text.
            try {
                message = this.message ?: message

                errorResponse?.getError()?.let {
                    message = it
                }
                errorResponse?.getMessageML()?.let {
                    message = it.resolve()
                }
                errorResponse?.getErrorMessageML()?.let {
                    message = it.resolve()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            return message
        }
    }
}
