/*
 * Builds a Koin module holding one Retrofit and three service interfaces created from it. The
 * caller must pass a Retrofit, an OkHttpClient or both; when a Retrofit is passed, it is used and
 * the client is ignored.
 */
package com.melrivo.account.address.di

import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.melrivo.account.address.network.AddressService
import com.melrivo.account.address.network.PlaceService
import com.melrivo.account.address.network.superapp.ManageAddressService
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun createNetworkModule(retrofitParam: Retrofit?, okHttpClient: OkHttpClient?): Module {
    // The check runs when the module is created, not at first lookup. It also ensures that the
    // okHttpClient!! below, reached only when retrofitParam is null, sees a non-null client.
    if (okHttpClient == null && retrofitParam == null) {
        throw IllegalArgumentException("You must provide an OkHttpClient or Retrofit instance")
    }
    // Without a Retrofit instance, one is built on top of the given OkHttpClient
    val retrofit = retrofitParam ?: Retrofit.Builder().client(okHttpClient!!)
        .baseUrl("https://address.example")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
        .build()
    // Each service is created once, on its first lookup, from the registered Retrofit, so all
    // three share its client and converters.
    return module {
        single<Retrofit> { retrofit }
        single<AddressService> { get<Retrofit>().create(AddressService::class.java) }
        single<PlaceService> { get<Retrofit>().create(PlaceService::class.java) }
        single<ManageAddressService> { get<Retrofit>().create(ManageAddressService::class.java) }
    }
}
