/*
 * Builds a Koin module exposing the given Retrofit, the two service interfaces it creates, and
 * Gson.
 */
package com.melrivo.client.di

import com.google.gson.Gson
import com.melrivo.client.network.DeviceService
import com.melrivo.client.network.GlobalAppDataService
import org.koin.dsl.module
import retrofit2.Retrofit

fun getNetworkModule(retrofit: Retrofit?) = module {
    single { retrofit }
    // With a null Retrofit, both service singletons resolve to null.
    single { retrofit?.create(DeviceService::class.java) }
    single { retrofit?.create(GlobalAppDataService::class.java) }
    factory { Gson() }
}
