/*
 * Builds a Koin module that exposes a Retrofit-created ActivityApiService as a singleton.
 */
package com.melrivo.activity.di

import com.melrivo.activity.data.remote.ActivityApiService
import org.koin.dsl.module
import retrofit2.Retrofit

internal object ActivityApiModule
{
    fun activityApiModule(retrofit: Retrofit?) = module {
        single { retrofit!!.create(ActivityApiService::class.java) }
    }.also {
        // This runs as soon as the module is built, so a null Retrofit fails here instead of at
        // first injection.
        requireNotNull(retrofit) { "You must provide an Retrofit instance" }
    }
}
