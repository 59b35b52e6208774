/*
 * Builds the HTTP client for Retrofit, adding full body logging only when debug logging is on.
 */
package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.network.LoggingInterceptor
import com.zaltevo.engage.core.util.DeviceState
import okhttp3.OkHttpClient

object OkHttpClientFactory {
    fun create(): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
        if (DeviceState.isDebugLoggingEnabled()) {
            // LoggingInterceptor is an object, so this level is set on its one shared instance.
            LoggingInterceptor.apply { level = LoggingInterceptor.Level.BODY }
                .also { builder.addInterceptor(it) }
        }
        return builder.build()
    }
}
