/*
 * Builds a Koin module around the caller's OkHttpClient: one shared Retrofit instance with a Gson
 * converter, and the three service interfaces created from it as singletons.
 */
package com.melrivo.account.di

import com.melrivo.account.network.AddressesService
import com.melrivo.account.network.PlaceService
import com.melrivo.account.network.ProfileService
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal fun getNetworkModule(okHttpClient: OkHttpClient) = module {

    single {
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://app.example")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    // Each service resolves the single Retrofit above, so all share one client and base URL.
    single { get<Retrofit>().create(ProfileService::class.java) }
    single { get<Retrofit>().create(AddressesService::class.java) }
    single { get<Retrofit>().create(PlaceService::class.java) }

}
