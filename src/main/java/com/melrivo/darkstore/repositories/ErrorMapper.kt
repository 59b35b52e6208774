/*
 * Translates exceptions from network calls into either caller-chosen values or a Result. Timeouts
 * and I/O failures count as network errors, and HTTP and JSON parse errors count as server errors.
 * Cancellation is handled on its own so it does not have to surface as a failure.
 */
package com.melrivo.darkstore.repositories

import com.google.gson.JsonSyntaxException
import com.melrivo.darkstore.utils.Result
import kotlinx.coroutines.TimeoutCancellationException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

object ErrorMapper {

    fun <T> resolveError(
        exception: Exception,
        networkError: T,
        serverError: T,
        cancelled: T? = null
    ): T {
        // Branch order matters: TimeoutCancellationException is itself a CancellationException, so
        // it must match before the cancellation branch to count as a network error. When cancelled
        // is null, a cancellation falls back to serverError.
        return when (exception) {
            is TimeoutCancellationException,
            is SocketTimeoutException,
            is IOException -> {
                networkError
            }

            is HttpException -> serverError
            is JsonSyntaxException -> serverError
            is CancellationException -> cancelled ?: serverError
            else -> serverError
        }
    }

    fun <T> toApiResult(exception: Exception): Result<T> {
        // Only HttpException passes an HTTP status code and error body into the Failure.
        // Cancellation yields Result.Idle rather than any failure.
        return when (exception) {
            is TimeoutCancellationException -> Result.Failure(isNetworkError = true, errorCode = null, errorBody = null)
            is SocketTimeoutException -> Result.Failure(isNetworkError = true, errorCode = null, errorBody = null)
            is IOException -> Result.Failure(isNetworkError = true, errorCode = null, errorBody = null)
            is HttpException -> Result.Failure(
                isNetworkError = false,
                errorCode = exception.code(),
                errorBody = exception.response()?.errorBody()
            )

            is JsonSyntaxException -> Result.Failure(isNetworkError = false, errorCode = null, errorBody = null)
            is CancellationException -> Result.Idle
            else -> Result.Failure(isNetworkError = false, errorCode = null, errorBody = null)
        }
    }
}
