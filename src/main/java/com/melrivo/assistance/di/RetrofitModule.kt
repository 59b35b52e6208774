/*
 * Wraps a given Retrofit instance in a Koin module that exposes it and the service interface it
 * creates.
 */
package com.melrivo.assistance.di

import com.melrivo.assistance.network.AssistanceServices
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

fun createRetrofitModule(retrofit: Retrofit?): Module = module {

    single {
        retrofit
    }

    single {
        // If the Retrofit passed in is null, this definition yields null too.
        retrofit?.create(AssistanceServices::class.java)
    }
}
