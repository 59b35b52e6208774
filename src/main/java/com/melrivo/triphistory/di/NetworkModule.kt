/*
 * Registers the given Retrofit and a TripHistoryServices created from it as Koin singletons.
 */
package com.melrivo.triphistory.di

import com.melrivo.triphistory.network.TripHistoryServices
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * A null retrofit makes both singletons resolve to null.
 */
fun getNetworkModule(retrofit: Retrofit?) = module {

    // network layer
    single { retrofit }

    // melrivo services api
    single { retrofit?.create(TripHistoryServices::class.java) }
}
