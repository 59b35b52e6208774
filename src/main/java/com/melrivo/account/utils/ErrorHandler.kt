/*
 * ErrorHandler turns a failed network call, given as a status code, a raw error body, an exception
 * or a plain message, into one user-facing string. The constructor parses the body into an
 * ErrorResponse at once. getMessage then checks in order: any exception, then server-side status
 * codes, and finally the parsed text fields.
 */
package com.melrivo.account.utils

import android.content.Context
import com.google.gson.Gson
import com.skydoves.sandwich.StatusCode
import com.melrivo.account.R
import com.melrivo.account.core.util.isOnline
import com.melrivo.account.core.model.LocalizedString
import okhttp3.ResponseBody
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ErrorHandler(
    private val statusCode: StatusCode? = null,
    private val errorResponseBody: ResponseBody? = null,
    private val exception: Throwable? = null,
    private val message: String? = null,
    val goToFailureScreen: Boolean = false,
    val isDismissible: Boolean = true
) {

    /**
     * This is assigned only when an error body is passed in. Without a body, reading it throws,
     * which is why errorTag checks the body first and getMessage reads it inside try.
     */
    lateinit var errorResponse: ErrorResponse

    init {
        errorResponseBody?.let {
            // A 404 body is never parsed. For example, a 404 with a JSON error field still yields
            // an empty ErrorResponse, so getMessage falls back to message or the generic text.
            errorResponse = if (statusCode?.code == 404) {
                ErrorResponse()
            } else {
                try {
                    Gson().fromJson(it.charStream(), ErrorResponse::class.java) ?: ErrorResponse()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ErrorResponse()
                }
            }
        }
    }

    fun getMessage(context: Context): String {
        exception?.let {
            it.printStackTrace()
            // Offline always gives the no-connection text. Online, a timeout or an unknown host
            // also gives it, and any other exception gives the generic error.
            return if (isOnline(context)) {
                if (it is SocketTimeoutException || it is UnknownHostException) {
                    context.getString(R.string.no_internet_connection)
                } else {
                    context.getString(R.string.error_message)
                }
            } else {
                context.getString(R.string.no_internet_connection)
            }
        }
        when (this.statusCode) {
            StatusCode.InternalServerError,
            StatusCode.GatewayTimeout,
            StatusCode.RequestTimeout -> return context.getString(R.string.server_not_available)
            else -> {}
        }
        var errorMessage = context.resources.getString(R.string.error_message)
        // Later sources take precedence: message, error, messageML, errorMessageML
        try {
            this.message?.let { errorMessage = this.message }
            errorResponse.error?.let { errorMessage = errorResponse.error!! }
            errorResponse.messageML?.let { errorMessage = it.resolve() }
            errorResponse.errorMessageML?.let { errorMessage = it.resolve() }
        }catch (e: Throwable) {
            e.printStackTrace()
        }
        return errorMessage
    }

    /**
     * This returns true for every status other than Unauthorized, including a null status.
     */
    fun isTokenValid(): Boolean = statusCode != StatusCode.Unauthorized

    val errorTag get() = if(errorResponseBody != null) errorResponse.errorMessageKey else null

}
