/*
 * Builds a Koin module of Retrofit service singletons backed by three Retrofit instances: a
 * primary one, a copy pointed at a second base URL, and a separate one with its own default
 * client. All three instances are built right away, when this function runs.
 */
package com.melrivo.dashboard.di

import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.melrivo.dashboard.data.remote.service.DeleteAccountService
import com.melrivo.dashboard.data.remote.service.DeviceService
import com.melrivo.dashboard.data.remote.service.GlobalAppDataService
import com.melrivo.dashboard.data.remote.service.LoyaltyPointsService
import com.melrivo.dashboard.data.remote.service.PlaceAddressService
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Data Module
fun createNetworkModule(
    retrofit: Retrofit?,
    okHttpClient: OkHttpClient?,
    baseUrl: String,
    oneAppBaseUrl: String,
    gameballBaseUrl: String
): Module {
    // Throws IllegalArgumentException only when both are null, so either one alone is enough.
    require(!(okHttpClient == null && retrofit == null)) {
        "You must provide an OkHttpClient or Retrofit instance"
    }
    // A given client takes precedence over a given Retrofit instance
    val retrofitInstance = okHttpClient?.let {
        Retrofit.Builder()
            .client(it)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
            .build()
    } ?: retrofit
    // Copies the primary instance's client, converters and call adapters, swapping only the base
    // URL.
    val oneAppRetrofit = retrofitInstance?.newBuilder()?.baseUrl(oneAppBaseUrl)?.build()
    // Uses a fresh default OkHttpClient, so the interceptors and settings of a passed-in client do
    // not apply to this instance.
    val gameballRetrofit = Retrofit.Builder()
        .client(OkHttpClient())
        .baseUrl(gameballBaseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
        .build()

    return module {
        // Koin runs each single block once, on first request, and then reuses that service object.
        single {
            retrofitInstance?.create(PlaceAddressService::class.java)
        }


        single {
            oneAppRetrofit?.create(DeviceService::class.java)
        }


        single {
            retrofitInstance?.create(GlobalAppDataService::class.java)
        }


        single {
            oneAppRetrofit?.create(DeleteAccountService::class.java)
        }

        single {
            gameballRetrofit.create(LoyaltyPointsService::class.java)
        }
    }
}
