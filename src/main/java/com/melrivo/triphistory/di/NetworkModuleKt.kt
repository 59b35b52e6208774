/*
 * Builds a Koin module around a Retrofit instance passed in by the caller, exposing it and two
 * services created from it as nullable singletons.
 */
package com.melrivo.triphistory.di

import com.melrivo.data.network.TripCancelService
import com.melrivo.triphistory.network.TripHistoryServices
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

fun createNetworkModule(retrofit: Retrofit?): Module = module {
    single<Retrofit?> { retrofit }
    // When retrofit is null, both services resolve to null rather than failing, so consumers must
    // handle a null service.
    single<TripHistoryServices?> { retrofit?.create(TripHistoryServices::class.java) }
    single<TripCancelService?> { retrofit?.create(TripCancelService::class.java) }
}
