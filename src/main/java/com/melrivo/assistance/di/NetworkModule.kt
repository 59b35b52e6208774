/*
 * Builds a Koin module exposing the given Retrofit and its AssistanceServices as singletons.
 */
package com.melrivo.assistance.di

import com.melrivo.assistance.network.AssistanceServices
import org.koin.dsl.module
import retrofit2.Retrofit

fun getNetworkModule(retrofit: Retrofit?) = module {
    single { retrofit }
    // With a null Retrofit, this registers a null service instead of failing.
    single { retrofit?.create(AssistanceServices::class.java) }
}
