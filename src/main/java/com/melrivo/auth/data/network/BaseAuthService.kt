/*
 * Turns a Retrofit call into a Result in which thrown errors, empty bodies and HTTP error codes
 * each become a typed exception with a localized message read through the application context.
 * callApi runs the call, mapThrowable handles what it throws, and toHttpException handles non-2xx
 * responses. A 400 goes on to parseErrorBody, which uses the injected converter to read a server
 * error key and message. Coroutine cancellation is rethrown rather than wrapped, so it still stops
 * the calling coroutine.
 */
package com.melrivo.auth.data.network

import android.content.Context
import com.melrivo.auth.StringRes
import com.melrivo.auth.data.network.model.ErrorCode
import com.melrivo.auth.data.network.model.ErrorResponse
import com.melrivo.auth.data.network.model.Result
import com.melrivo.auth.data.network.model.exception.ConsecutiveRequestException
import com.melrivo.auth.data.network.model.exception.InvalidPinException
import com.melrivo.auth.data.network.model.exception.MaxPinCheckException
import com.melrivo.auth.data.network.model.exception.NoDeviceIDException
import com.melrivo.auth.data.network.model.exception.NoInternetException
import com.melrivo.auth.data.network.model.exception.NoPhoneNumberException
import com.melrivo.auth.data.network.model.exception.NoPinException
import com.melrivo.auth.data.network.model.exception.NotFoundException
import com.melrivo.auth.data.network.model.exception.UnAuthorizedException
import com.melrivo.auth.data.network.model.exception.UnKnownException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal abstract class BaseAuthService constructor(
    private val applicationContext: Context,
    private val converter: Converter<ResponseBody, ErrorResponse>
) {
    open suspend fun <T> callApi(call: suspend () -> Response<T>): Result<T> {
        // Only failures of the call itself are mapped; response handling errors propagate
        val response = try {
            call.invoke()
        } catch (throwable: Throwable) {
            // Rethrowing keeps a cancelled coroutine from receiving an UnKnownException Result and
            // carrying on as if the call had merely failed.
            if (throwable is CancellationException) throw throwable
            // SocketTimeoutException and UnknownHostException become NoInternetException. Any
            // other non-cancellation throwable becomes UnKnownException.
            return Result.Error(throwable.mapThrowable())
        }
        return if (response.isSuccessful) {
            // The return inside let exits callApi itself, so the Error below is reached only when
            // a 2xx response has a null body, for example a 204 with no content.
            response.body()?.let { body ->
                return Result.Success(body)
            }
            // A successful response without a body is reported with the same no-connection message
            // as a timeout.
            return Result.Error(
                exception = NoInternetException(
                    message = applicationContext.getString(StringRes.not_internet_connection)
                )
            )
        } else {
            // The raw status code and error body are handed on, so the status picks the exception
            // type and only a 400 body is parsed.
            Result.Error(toHttpException(response.code(), response.errorBody()))
        }
    }

    private fun Throwable.mapThrowable(): Exception {
        return when (this) {
            is SocketTimeoutException -> {
                NoInternetException(message = applicationContext.getString(StringRes.not_internet_connection))
            }

            is UnknownHostException -> {
                NoInternetException(message = applicationContext.getString(StringRes.not_internet_connection))
            }

            else -> {
                UnKnownException(message = applicationContext.getString(StringRes.unknown))
            }
        }
    }

    private fun toHttpException(code: Int, errorBody: ResponseBody?): Exception {
        // This check runs before the status switch. A 404 with an error body yields
        // NotFoundException, but the same 404 with a null error body yields UnKnownException.
        if (errorBody == null) {
            return UnKnownException(applicationContext.getString(StringRes.unknown))
        }
        return when (code) {
            400 -> {
                parseErrorBody(errorBody)
            }

            401 -> UnAuthorizedException(applicationContext.getString(StringRes.unauthorized))
            404 -> {
                NotFoundException(applicationContext.getString(StringRes.not_found))
            }

            else -> UnKnownException(applicationContext.getString(StringRes.unknown))
        }

    }

    /**
     * The default UnKnownException is kept when the converter fails or returns null, errorMessage
     * is null, or the key matches no listed ErrorCode. Keys are compared against ErrorCode.toString().
     */
    private fun parseErrorBody(errorBody: ResponseBody): Exception {
        // Starts as the fallback and is replaced only when a key matches, so any unmatched path
        // returns it; it is only ever assigned non-null values, so the cast on return cannot see
        // null.
        var exception: Exception? =
            UnKnownException(message = applicationContext.getString(StringRes.unknown))
        // The try expression turns a converter failure into null, so a malformed 400 body falls
        // back to UnKnownException instead of throwing out of callApi.
        try { converter.convert(errorBody) } catch (e: Exception) { null }?.let { errorRespDataClass ->
            errorRespDataClass.getErrorMessage()?.let { message ->
                when (errorRespDataClass.getErrorMessageKey()) {
                    ErrorCode.CODE_PIN_NOT_VALID.toString() -> {
                        exception = InvalidPinException(message)
                    }

                    ErrorCode.PIN_IS_REQUIRED.toString() -> {
                        exception = NoPinException(message)
                    }

                    ErrorCode.PHONE_IS_REQUIRED.toString() -> {
                        exception = NoPhoneNumberException(message)
                    }

                    ErrorCode.DEVICE_ID_IS_REQUIRED.toString() -> {
                        exception = NoDeviceIDException(message)
                    }

                    ErrorCode.MAX_FAILURE_CHECK_PIN.toString() -> {
                        exception = MaxPinCheckException(message)
                    }

                    ErrorCode.CONSECUTIVE_REQUEST.toString() -> {
                        exception = ConsecutiveRequestException(message)
                    }

                    // MAX_FAILURE maps to ConsecutiveRequestException, the same type as
                    // CONSECUTIVE_REQUEST, so callers can tell these two keys apart only by the
                    // message.
                    ErrorCode.MAX_FAILURE.toString() -> {
                        exception = ConsecutiveRequestException(message)
                    }

                }
            }

        }
        return exception as Exception
    }
}
