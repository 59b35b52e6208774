/*
 * Builds a Koin module around one Retrofit instance, either created from a supplied OkHttpClient
 * or used as passed in. The module exposes that instance, the ProfileService created from it, and
 * a Gson factory.
 */
package com.melrivo.account.profile.di

import com.google.gson.Gson
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.melrivo.account.profile.network.ProfileService
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal fun createNetworkModule(
    retrofit: Retrofit?,
    okHttpClient: OkHttpClient?
): Module {

    // throw exception if both are null
    if (okHttpClient == null && retrofit == null) {
        throw IllegalArgumentException("You must provide an OkHttpClient or Retrofit instance")
    }

    // When both arguments are given, the OkHttpClient wins and the passed Retrofit is ignored. The
    // new instance uses Gson conversion and the Sandwich coroutine call adapter.
    val retrofitInstance = if (okHttpClient != null) {
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://profile.example")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
            .build()
    } else {
        // Non-null here because the both-null case was rejected above.
        retrofit!!
    }

    return module {
        single { retrofitInstance }
        single { get<Retrofit>().create(ProfileService::class.java) }
        factory { Gson() }
    }
}
