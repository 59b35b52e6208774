/*
 * Supplies Retrofit with an adapter for service methods that return Call<Result<X>>. Each call is
 * wrapped in NetworkAwareCall, so failures arrive as Result values rather than error callbacks.
 * The adapter is given the data source's connectivity check for use when a request fails.
 */
package com.lantevex.yassirfinancialservices.network.retrofit

import com.lantevex.yassirfinancialservices.network.retrofit.datasource.ConnectivityDataSource
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class InternetConnectionCallAdapterFactory(
    private val internetConnectionDataSource: ConnectivityDataSource,
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        // Returning null tells Retrofit to try the next factory. For example, Call<User> is
        // declined at the Result check, while Call<Result<User>> gives responseType User.
        if (getRawType(returnType) != Call::class.java) return null

        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(bodyType) != Result::class.java) return null

        val responseType = getParameterUpperBound(0, bodyType as ParameterizedType)
        return NetworkAwareCallAdapter(
            responseType = responseType,
            isNetworkAvailable = internetConnectionDataSource::isInternetAvailable,
        )
    }

    private class NetworkAwareCallAdapter(
        private val responseType: Type,
        private val isNetworkAvailable: NetworkAvailabilityCheck,
    ) : CallAdapter<Type, Call<Result<Type>>> {
        /**
         * Retrofit picks the body converter from this inner type, not from Result.
         */
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<Type>): Call<Result<Type>> =
            NetworkAwareCall(
                delegate = call,
                responseType = responseType,
                isNetworkAvailable = isNetworkAvailable,
            )
    }
}
