/*
 * Wraps a Retrofit call so the caller's callback always gets a Result through onResponse.
 * Successful bodies become Result.success, and HTTP errors become Result.failure with an
 * ApiException parsed from the error body. Transport failures become ServerConnection or
 * NoInternet, depending on the connectivity check made when the failure happens. Only enqueue is
 * supported, since execute throws; the other Call methods forward to the delegate.
 */
package com.lantevex.yassirfinancialservices.network.retrofit

import android.util.Log
import com.lantevex.yassirfinancialservices.domain.network.model.ApiErrorCode
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

internal class NetworkAwareCall<T>(
    private val delegate: Call<T>,
    private val responseType: Type,
    private val isNetworkAvailable: NetworkAvailabilityCheck,
) : Call<Result<T>> {

    override fun enqueue(callback: Callback<Result<T>>) {
        delegate.enqueue(WrappedCallback(callback, this))
    }

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun timeout(): Timeout = delegate.timeout()

    /**
     * Clones the delegate too, because a Retrofit call can run only once; the copy keeps the same
     * type and check.
     */
    override fun clone(): Call<Result<T>> = NetworkAwareCall(
        delegate = delegate.clone(),
        responseType = responseType,
        isNetworkAvailable = isNetworkAvailable,
    )

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun cancel() = delegate.cancel()

    override fun execute(): Response<Result<T>> {
        throw UnsupportedOperationException()
    }

    override fun request(): Request = delegate.request()

    private class WrappedCallback<T>(
        private val callback: Callback<Result<T>>,
        private val networkCall: NetworkAwareCall<T>,
    ) : Callback<T> {
        override fun onResponse(
            call: Call<T>,
            response: Response<T>,
        ) {
            val result = handleResponse(response, call)
            // Errors are also sent as a successful Retrofit Response that holds a failed Result,
            // so the caller's onFailure is never used. The wrapper, not the inner call, is passed
            // back.
            callback.onResponse(networkCall, Response.success(result))
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            val exception =
                if (networkCall.isNetworkAvailable()) {
                    val url = call.request().url
                    Log.e(
                        NetworkAwareCall::class.simpleName,
                        "Request or response parsing failed for $url",
                        t,
                    )
                    ApiException.ServerConnection(t)
                } else {
                    ApiException.NoInternet
                }
            callback.onResponse(networkCall, Response.success(Result.failure(exception)))
        }

        private fun handleResponse(response: Response<T>, call: Call<T>): Result<T> =
            if (response.isSuccessful) {
                buildSuccessResult(response)
            } else {
                buildErrorResult(response, call)
            }

        private fun buildSuccessResult(
            response: Response<T>,
        ): Result<T> =
            if (networkCall.responseType == Unit::class.java) {
                @Suppress("UNCHECKED_CAST")
                Result.success(Unit as T)
            } else {
                Result.success(response.body()!!)
            }

        private fun buildErrorResult(response: Response<T>, call: Call<T>): Result<T> {
            val code = ApiErrorCode.fromCode(response.code())
            // Falls back to BodyParsing with only the status code when the error body is null or
            // is not a JSON object, for example an HTML page on a 500.
            val error =
                ApiErrorParser.parseErrorBody(response, call)?.let {
                    ApiException.Response(
                        statusCode = code,
                        errorMessage = ApiErrorParser.getMessage(it),
                        timestamp = ApiErrorParser.parseTimestamp(it),
                        additionalParams = ApiErrorParser.extractMetadata(it),
                    )
                } ?: ApiException.BodyParsing(code)

            return Result.failure(error)
        }
    }
}
