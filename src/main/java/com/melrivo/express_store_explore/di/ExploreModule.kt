/*
 * Builds this feature's Retrofit client and API service from the Retrofit shared through
 * ExpressStoreExplore. newBuilder carries over the base URL and client settings, and only JSON
 * conversion is swapped. The result of provideRetrofit is meant to be passed into provideApi.
 */
package com.melrivo.express_store_explore.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.melrivo.express_store_explore.ExpressStoreExplore
import com.melrivo.express_store_explore.data.remote.Api
import com.melrivo.express_store_explore.data.remote.models.LocalizedNames
import com.melrivo.express_store_explore.data.remote.models.LocalizedStringAdapter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ExploreModule {

    fun provideApi(retrofit: Retrofit): Api {
        return retrofit.create(Api::class.java)
    }

    fun provideRetrofit(): Retrofit {
        return ExpressStoreExplore.requireInstance().retrofit.newBuilder().run {
            // Replace the inherited converters with a Moshi that knows the localized names adapter
            converterFactories().clear()
            // The LocalizedNames adapter is added before KotlinJsonAdapterFactory, so Moshi picks
            // it over reflection for that type. That lets a name field arrive as either a string
            // or an object.
            addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder()
                        .add(LocalizedNames::class.java, LocalizedStringAdapter())
                        .add(KotlinJsonAdapterFactory())
                        .build()
                )
            )
            // build creates a separate Retrofit instance, so the shared instance keeps its own
            // converters unchanged.
            build()
        }
    }
}
