/*
 * Builds a Koin module that supplies BannerApiService from either a caller's OkHttpClient or a
 * ready Retrofit instance.
 */
package com.example.melrivo_banner.di

import com.example.melrivo_banner.data.remote.BannerApiService
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun createNetworkModule(
    retrofitInstance: Retrofit?,
    okHttpClient: OkHttpClient?,
    baseUrl: String
): Module {

    // At least one of the two must be given; with neither, building the module fails at once.
    if (retrofitInstance == null && okHttpClient == null) {
        throw IllegalArgumentException("You must provide an OkHttpClient or Retrofit instance")
    }

    // A supplied OkHttpClient wins: a new Retrofit is built with baseUrl, Gson and Sandwich's
    // coroutine adapter, and any retrofitInstance is ignored. A supplied Retrofit alone is used as
    // is, and baseUrl goes unused.
    val retrofitService: Retrofit? = if (okHttpClient != null) {
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
            .build()
    } else retrofitInstance

    return module {
        single<BannerApiService?> { retrofitService?.create(BannerApiService::class.java) }
    }
}
