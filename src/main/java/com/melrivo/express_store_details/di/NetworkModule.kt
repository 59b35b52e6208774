/*
 * Builds a Retrofit from the module's shared instance and replaces its JSON converters with a
 * Moshi setup. It then creates the Api from that Retrofit.
 */
package com.melrivo.express_store_details.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.melrivo.express_store_details.MelrivoExpressStoreDetails
import com.melrivo.express_store_details.data.remote.Api
import com.melrivo.express_store_details.data.remote.models.ProductUnitResponseAdapter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class NetworkModule {

    fun provideRetrofit(): Retrofit {
        val encoreRetrofit = MelrivoExpressStoreDetails.requireInstance().retrofit
        val retrofitBuilder = encoreRetrofit.newBuilder()
        // Clearing the copied list means responses are parsed by the Moshi converter added below,
        // not by any converter the shared instance had.
        retrofitBuilder.converterFactories().clear()

        // The custom unit adapter comes before the reflection-based Kotlin factory, and addLast
        // keeps that factory as the fallback.
        val moshi = Moshi.Builder()
            .add(ProductUnitResponseAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()
        retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi))

        return retrofitBuilder.build()
    }

    fun createApi(retrofit: Retrofit): Api =
        retrofit.create(Api::class.java)
}
