/*
 * Builds the onboarding Retrofit client and registers it in Koin as a single OnBoardingApiService.
 * A caller's OkHttpClient or Retrofit is required, and both paths share applyBaseUrl.
 */
package com.melrivo.onboarding.di

import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.melrivo.onboarding.data.remote.OnBoardingApiService
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Adds the call adapter that lets suspend API methods return ApiResponse values instead of
 * throwing.
 */
fun Retrofit.Builder.applyBaseUrl(oneAppBaseUrl: String): Retrofit.Builder {
    return this.baseUrl(oneAppBaseUrl)
        .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
}

/**
 * Builds a Koin module providing [OnBoardingApiService] from the given OkHttpClient or Retrofit instance.
 */
fun networkModule(
    retrofit: Retrofit? = null,
    okHttpClient: OkHttpClient? = null,
    oneAppBaseUrl: String,
): Module {

    if (okHttpClient == null && retrofit == null) {
        throw IllegalArgumentException("You must provide an OkHttpClient or Retrofit instance")
    }

    // When both are given, the OkHttpClient wins and the passed Retrofit is ignored.
    val newRetrofit = if (okHttpClient != null) {
        Retrofit.Builder()
            .client(okHttpClient)
            .applyBaseUrl(oneAppBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    } else {
        // Keeps the given Retrofit's converters; no Gson converter is added here.
        retrofit?.newBuilder()?.applyBaseUrl(oneAppBaseUrl)?.build()
    }

    return module {
        single {
            newRetrofit?.create(OnBoardingApiService::class.java)
        }
    }
}
