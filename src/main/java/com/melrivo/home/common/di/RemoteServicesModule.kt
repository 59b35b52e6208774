/*
 * Builds the Koin module holding the home and balance Retrofit services from a caller-supplied
 * client or Retrofit instance.
 */
package com.melrivo.home.common.di

import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.melrivo.home.data.remote.BalanceService
import com.melrivo.home.data.remote.HomeService
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun remoteModule(
    retrofitInstance: Retrofit?,
    okHttpClient: OkHttpClient?,
    baseUrl: String,
    balanceBaseUrl: String,
): Module {
    // At least one must be given; with only Retrofit, its own base URL is kept and baseUrl is
    // ignored.
    if (retrofitInstance == null && okHttpClient == null) throw IllegalArgumentException("You must provide an OkHttpClient or Retrofit instance")

    // A given OkHttpClient takes precedence over the given Retrofit instance
    val homeRetrofit = okHttpClient?.let {
        Retrofit.Builder()
            .client(it)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
            .build()
    } ?: retrofitInstance

    // Copies the home Retrofit's client, converters and call adapters, changing only the base URL.
    val balanceRetrofit = homeRetrofit?.newBuilder()?.baseUrl(balanceBaseUrl)?.build()

    // Each service is created on first request and shared afterwards.
    return module {
        single { homeRetrofit?.create(HomeService::class.java) }
        single { balanceRetrofit?.create(BalanceService::class.java) }
    }
}
