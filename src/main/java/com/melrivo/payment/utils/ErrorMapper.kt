/*
 * Turns a failed API call into a message string for the user. The constructor parses the error
 * body once into an ErrorResponse. resolveMessage then checks, in order, a thrown exception, a few
 * specific status codes, and finally the most specific text found in the parsed body.
 * goToFailureScreen and dismissible are stored but not read here.
 */
package com.melrivo.payment.utils

import com.melrivo.payment.extentions.localizedString
import android.content.Context
import com.google.gson.Gson
import com.skydoves.sandwich.StatusCode
import com.melrivo.payment.StringResourceIds
import com.melrivo.payment.models.YError
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal class ErrorMapper(
    private val apiError: YError? = null,
    val goToFailureScreen: Boolean = false,
    val dismissible: Boolean = true
) {
    /**
     * Stays null when there is no response body, or when Gson returns null for an empty body; all
     * later reads use safe calls.
     */
    private var errorResponse: ErrorResponse? = null

    init {
        if (apiError?.responseBody != null) {
            errorResponse =
                if (apiError.statusCode?.code == 404 || apiError.statusCode?.code == 502) {
                    ErrorResponse()
                } else {
                    try {
                        Gson().fromJson(
                            apiError.responseBody.charStream(), ErrorResponse::class.java
                        )
                    } catch (e: Exception) {
                        // A malformed body yields an all-null response instead of failing
                        // construction.
                        ErrorResponse()
                    }
                }
        }
    }

    fun resolveMessage(context: Context): String {
        // Any exception takes priority over the status code. Connectivity is checked first, so a
        // timeout while offline reports no connection.
        apiError?.exception?.let {
            it.printStackTrace()
            return if (!context.isNetworkAvailable() || it is UnknownHostException) {
                context.getString(StringResourceIds.no_internet_connection)
            } else if (it is SocketTimeoutException) {
                context.getString(StringResourceIds.server_not_available)
            } else {
                context.getString(StringResourceIds.error_message)
            }
        }
        // With no exception, server failures and 404 map to fixed messages, and every other code
        // reads text from the error.
        return when (apiError?.statusCode) {
            StatusCode.InternalServerError, StatusCode.GatewayTimeout, StatusCode.RequestTimeout -> {
                context.getString(StringResourceIds.server_not_available)
            }
            StatusCode.NotFound -> {
                context.getString(StringResourceIds.error_404)
            }
            else -> {
                // Each later assignment overwrites the previous one, so priority runs from the
                // generic text through message, error and messageML to errorMessageML. For
                // example, error "X" plus an errorMessageML that resolves to "Y" gives "Y".
                var errorMessage: String = context.resources.getString(StringResourceIds.error_message)
                try {
                    apiError?.message?.let {
                        errorMessage = it
                    }

                    errorResponse?.error?.let {
                        errorMessage = it
                    }
                    errorResponse?.messageML?.let {
                        // A localized value that resolves to null keeps the previous text.
                        errorMessage = it.localizedString() ?: errorMessage
                    }
                    errorResponse?.errorMessageML?.let {
                        errorMessage = it.localizedString() ?: errorMessage
                    }
                } catch (e: Throwable) {
                    // Any failure keeps whichever message was set before it.
                    e.printStackTrace()
                }
                errorMessage
            }
        }
    }
}
