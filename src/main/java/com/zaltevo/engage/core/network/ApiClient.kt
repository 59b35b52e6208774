/*
 * Builds one shared OkHttpClient, which backs a Gson-converting Retrofit builder, and formats
 * bearer header values. Body logging is added only if debug logging is on when the object first
 * initializes.
 */
package com.zaltevo.engage.core.network

import com.zaltevo.engage.core.util.DeviceState
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    private val okHttpClient: OkHttpClient =
        OkHttpClient.Builder()
            .apply {
                if (DeviceState.isDebugLoggingEnabled()) {
                    addInterceptor(
                        LoggingInterceptor.apply { level = LoggingInterceptor.Level.BODY },
                    )
                }
            }
            .build()

    private val retrofitBuilder: Retrofit.Builder =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)

    /**
     * For key abc this returns "Bearer abc".
     */
    fun bearerToken(apiKey: String): String = "Bearer $apiKey"
}
