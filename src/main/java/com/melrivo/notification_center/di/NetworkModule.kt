/*
 * Builds a Koin module that exposes one Retrofit instance and a NotificationService created from
 * it. A supplied OkHttpClient gets a new Retrofit with Gson conversion and a coroutine response
 * call adapter; otherwise the supplied Retrofit is used unchanged.
 */
package com.melrivo.notification_center.di

import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.melrivo.notification_center.network.NotificationService
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal fun getNetworkModule(
    retrofit: Retrofit?,
    okHttpClient: OkHttpClient?,
    baseUrl: String?
): Module {

    // Fails before any module is built, so at least one source always backs the Retrofit
    // definition.
    if (okHttpClient == null && retrofit == null) {
        throw IllegalArgumentException(
            "You must provide an OkHttpClient or Retrofit instance"
        )
    }

    // A supplied OkHttpClient takes precedence over a supplied Retrofit instance
    val finalRetrofit = if (okHttpClient != null) {
        // baseUrl is read only on this branch and is ignored when a ready Retrofit is used.
        val retrofit = Retrofit
            .Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
            .build()

        retrofit
    } else {
        retrofit
    }

    return module {
        single<Retrofit?> { finalRetrofit }
        single<NotificationService?> {
            // Koin singles are created on first lookup, so the service proxy is made once, when
            // first injected.
            finalRetrofit?.create(NotificationService::class.java)
        }
    }
}
