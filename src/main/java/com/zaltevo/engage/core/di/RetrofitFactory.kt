/*
 * Builds the Retrofit instance behind every service proxy, using Gson for JSON bodies.
 */
package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.config.EngageConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    /**
     * Retrofit.Builder throws IllegalArgumentException if the endpoint is not a valid HTTP URL or
     * has a path that does not end in a slash.
     */
    fun create(okHttpClient: OkHttpClient, config: EngageConfig): Retrofit =
        Retrofit.Builder()
            .baseUrl(config.endpoint)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
