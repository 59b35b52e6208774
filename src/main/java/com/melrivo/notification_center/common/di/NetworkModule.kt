/*
 * Builds a Koin module binding a Retrofit and two API services made from it. The main Retrofit is
 * either built around the given OkHttpClient or taken as passed. A copy with only the VTC base URL
 * changed backs the notification service, while the promotions service uses the main one.
 */
package com.melrivo.notification_center.common.di

import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.melrivo.notification_center.data.network.NotificationService
import com.melrivo.notification_center.superapp.data.remote.PromotionsApiService
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network module for providing Retrofit and related dependencies.
 */
fun createNetworkModule(
    retrofit: Retrofit?,
    okHttpClient: OkHttpClient?,
    baseUrl: String?,
    vtcBaseUrl: String?,
): Module {
    // Fails when the module is created, before any binding exists, if neither source is given.
    if (okHttpClient == null && retrofit == null) {
        throw IllegalArgumentException("You must provide an OkHttpClient or Retrofit instance")
    }
    // A given OkHttpClient takes precedence over the given Retrofit instance
    val mainRetrofit =
        okHttpClient?.let {
            // Gson and the coroutine call adapter are added only on this path; a passed Retrofit
            // keeps its own setup.
            Retrofit
                .Builder()
                .client(it)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
                .build()
        } ?: retrofit
    // Notification endpoints are served from the VTC base URL
    val vtcRetrofit = mainRetrofit?.newBuilder()?.baseUrl(vtcBaseUrl)?.build()

    // Both Retrofits are built eagerly when this function runs, and the singles only hand them
    // out.
    return module {
        single<Retrofit?> {
            mainRetrofit
        }

        single<NotificationService?> {
            vtcRetrofit?.create(
                NotificationService::class.java,
            )
        }

        single<PromotionsApiService?> {
            mainRetrofit?.create(PromotionsApiService::class.java)
        }
    }
}
