/*
 * Turns a failed call, described by a status code, an error body, an exception or a fallback
 * message, into text for the user plus flags for navigation and dismissal. The constructor parses
 * the body once into errorResponse, and getMessage and getErrorTag read that parsed form, while
 * isTokenValid checks only the status code. When an exception is present, it decides the message
 * ahead of the status code.
 */
package com.melrivo.account.core.model

import android.content.Context
import com.google.gson.Gson
import com.skydoves.sandwich.StatusCode
import com.melrivo.account.core.R
import com.melrivo.account.core.util.isOnline
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.ResponseBody

class ErrorHandler(
    private val statusCode: StatusCode? = null,
    private val errorResponseBody: ResponseBody? = null,
    private val exception: Throwable? = null,
    private val message: String? = null,
    val goToFailureScreen: Boolean = false,
    val isDismissible: Boolean = true
) {

    lateinit var errorResponse: ErrorResponse


    init {
        if (errorResponseBody != null) {
            // A body that cannot be parsed yields an empty ErrorResponse instead of failing
            // construction; when no body is given, errorResponse is left unset.
            errorResponse = try {
                Gson().fromJson(errorResponseBody.charStream(), ErrorResponse::class.java)
            } catch (e: Exception) {
                ErrorResponse()
            }
        }
    }

    fun getErrorTag(): ErrorTag? {
        if (errorResponseBody == null) return null

        return errorResponse.getErrorMessageKey() ?: null
    }

    fun getMessage(context: Context): String {
        return exception?.let {
            it.printStackTrace()
            // Timeouts and unknown hosts count as a lost connection even while the device reports
            // being online, and any other exception gets the generic message.
            if(isOnline(context)){
                if(it is SocketTimeoutException || it is UnknownHostException)
                    context.getString(R.string.no_internet_connection)
                else
                    context.getString(R.string.error_message)
            }else{
                context.getString(R.string.no_internet_connection)
            }

        } ?: kotlin.run {
            when (statusCode) {
                StatusCode.InternalServerError, StatusCode.GatewayTimeout, StatusCode.RequestTimeout -> {
                    context.getString(R.string.server_not_available)
                }
                else -> {
                    var message: String = context.resources.getString(R.string.error_message)
                    try {
                        // Each later source overwrites the earlier one: the generic text, then the
                        // message argument, then getError, getMessageML and getErrorMessageML, so
                        // the last non-null value wins. Reading an unset errorResponse throws, and
                        // the catch keeps whatever was set before that.
                        message = this.message ?: message
                        errorResponse?.run {
                            getError()?.let {
                                message = it
                            }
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

                    message
                }
            }
        }
    }

    /**
     * Returns false only when the server answered Unauthorized.
     */
    fun isTokenValid(): Boolean {
        return statusCode?.run {
            this != StatusCode.Unauthorized
        } ?: true
    }

}
