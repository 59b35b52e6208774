/*
 * Turns a failed API call into a user-facing message. It holds an optional status code and
 * exception, and parses any error body into ErrorResponse during construction. getMessage checks
 * the exception first, then maps server-unavailable status codes to a fixed string, and otherwise
 * prefers the server's errorMessage over a generic apology.
 */
package com.melrivo.activity.data.model

import android.content.Context
import com.google.gson.Gson
import com.skydoves.sandwich.StatusCode
import com.melrivo.activity.StringResources
import com.melrivo.activity.util.isNetworkAvailable
import okhttp3.ResponseBody
import timber.log.Timber
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ApiError(
    val statusCode: StatusCode? = null,
    errorResponseBody: ResponseBody? = null,
    val exception: Throwable? = null,
) {
    /**
     * Stays null when no error body was given; becomes an empty ErrorResponse when the body fails
     * to parse, so getMessage falls back to the generic text.
     */
    private var errorResponse: ErrorResponse? = null

    init {
        errorResponseBody?.let {
            errorResponse = try {
                Gson().fromJson(it.charStream(), ErrorResponse::class.java)
            } catch (e: Exception) {
                ErrorResponse()
            }
        }
    }

    fun getMessage(context: Context): String {
        return exception?.let {
            Timber.d(it)
            if (it.isNetworkError(context)) {
                it.message ?: context.getString(StringResources.activity_error_msg)
            } else {
                context.getString(StringResources.no_internet_connection)
            }
        } ?: when (statusCode) {
            // These three codes show the server-unavailable text; any other code, including a null
            // one, goes to the branch below.
            StatusCode.InternalServerError, StatusCode.GatewayTimeout, StatusCode.RequestTimeout ->
                context.getString(StringResources.server_not_available)
            else -> {
                val message = context.getString(StringResources.activity_sorry_something_went_wrong)
                runCatching {
                    message.errorResponse()
                }.getOrElse { e ->
                    Timber.d(e)
                    message
                }
            }
        }
    }

    private fun String.errorResponse(): String =
        errorResponse?.errorMessage ?: this

    private fun Throwable.isNetworkError(context: Context): Boolean = isNetworkAvailable(context)
            && this !is SocketTimeoutException
            && this !is UnknownHostException
}
