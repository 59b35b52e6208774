/*
 * Turns a failed network call (a status code, an error body, an exception, or a YError that
 * carries them) into a message for the user, an error tag and a token check. The constructor first
 * lets the YError's fields replace the plain arguments. It then parses the body into an
 * ErrorResponse once, and posts a crash event to MelrivoVtc every time it is built. getMessage
 * looks at the exception first, then at the server-side status codes, and only then at the parsed
 * body text.
 */
package com.melrivo.vtcservice.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.skydoves.sandwich.StatusCode
import com.melrivo.analytics.MelrivoCrashEvent
import com.melrivo.core.model.LocalizedString
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.model.YError
import java.net.SocketTimeoutException
import okhttp3.ResponseBody
import timber.log.Timber

class ErrorHandler(
    private var statusCode: StatusCode? = null,
    private var errorResponseBody: ResponseBody? = null,
    private var exception: Throwable? = null,
    val showAlert: Boolean = true,
    yError: YError? = null,
    private var melrivoVTC: MelrivoVtc? = null
) {

    private var errorResponse: ErrorResponse? = null

    /**
     * A non-null exception, statusCode or responseBody in the YError overrides the matching
     * constructor argument, and a null field keeps it. This has to run before the body is parsed,
     * because parsing depends on statusCode.
     */
    init {
        yError?.let {
            it.exception?.let {
                exception = it
            }
        }
        yError?.let {
            it.statusCode?.let {
                statusCode = it
            }
        }
        yError?.let {
            it.responseBody?.let {
                errorResponseBody = it
            }
        }
        errorResponseBody?.let {
            val updatedErrorResponse = try {
                // For 404 and 502 the body is not read and an empty ErrorResponse is used. Any
                // other code, including a null statusCode, is parsed as JSON, and only a
                // JsonParseException falls back to the empty object.
                if (statusCode?.code != 404 && statusCode?.code != 502) {
                    Gson().fromJson(it.charStream(), ErrorResponse::class.java)
                } else {
                    ErrorResponse()
                }
            } catch (e: JsonParseException) {
                ErrorResponse()
            }
            errorResponse = updatedErrorResponse
        }
        // Without an explicit instance, the shared MelrivoVtc.instance receives the report, so
        // every construction is reported.
        melrivoVTC?.let {
            reportCrash(it)
        } ?: kotlin.run {
            reportCrash(MelrivoVtc.instance)
        }
    }

    private fun reportCrash(melrivoVTC: MelrivoVtc) {
        // The log text is set only when a body exists. The exception is wrapped in a new
        // Exception, or a bare Exception is used when there is none.
        melrivoVTC.mutableState.postValue(
            MelrivoCrashEvent(
                log = errorResponseBody?.let { body -> "ErrorHandler statusCode $statusCode errorResponseBody : $body" },
                exception = exception?.let { Exception(it) } ?: Exception()
            )
        )
    }

    /**
     * Returns null when no body was given, or when the parsed body had no key Gson could match to
     * an ErrorTag.
     */
    fun getErrorTag(): ErrorTag? {
        return errorResponseBody?.let {
            errorResponse?.errorMessageKey ?: null
        }
    }

    /**
     * The exception wins: a SocketTimeoutException gives server_not_available and any other
     * exception gives error_message. After that, 500, 504 and 408 give server_not_available.
     * Otherwise the body fields are applied in order, so errorMessageML beats messageML and
     * messageML beats error. The result is an empty string when none is present.
     */
    fun getMessage(context: Context): String {
        exception?.let {
            it.printStackTrace()
            return when (it) {
                is SocketTimeoutException -> context.getString(R.string.server_not_available)
                is JsonParseException, is NumberFormatException -> context.getString(R.string.error_message)
                else -> context.getString(R.string.error_message)
            }
        }
        Timber.d("status code $statusCode")
        if (statusCode == StatusCode.InternalServerError
            || statusCode == StatusCode.GatewayTimeout
            || statusCode == StatusCode.RequestTimeout
        )
            return context.getString(R.string.server_not_available)
        var message = ""
        try {
            errorResponse?.error?.let {
                message = it
            }
            errorResponse?.messageML?.let {
                message = it.getLocalizedString()
            }
            errorResponse?.errorMessageML?.let {
                message = it.getLocalizedString()
            }

        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return message
    }

    /**
     * Only 401 Unauthorized counts as an invalid token; a null status counts as valid.
     */
    fun isTokenValid(): Boolean {
        return when (statusCode) {
            StatusCode.Unauthorized -> false
            else -> true
        }
    }

}
