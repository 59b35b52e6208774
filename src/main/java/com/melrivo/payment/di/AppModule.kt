/*
 * Builds a Koin module that registers one Retrofit singleton and creates PaymentService and
 * TopUpService from it. A given OkHttpClient takes precedence, and any given Retrofit is then
 * ignored.
 */
package com.melrivo.payment.di

import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.melrivo.payment.network.PaymentService
import com.melrivo.payment.network.TopUpService
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Application module for dependency injection.
 * Sets up a general application-wide dependency.
 *
 * @param retrofit Retrofit instance.
 * @return Koin module for the application.
 */
fun appModule(retrofit : Retrofit? = null , okHttpClient : OkHttpClient? = null,) = module {
    // The check runs inside the module lambda, so it fails before any definition is registered.
    if (okHttpClient == null && retrofit == null) {
        throw IllegalArgumentException("You must provide an OkHttpClient or Retrofit instance")
    }
    if (okHttpClient != null) {
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://melrivo.io")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
            .build()
        single { retrofit }
    } else{
        // The check above makes `!!` unreachable with null here.
        single { retrofit!! }
    }
    single {
        // Resolves whichever Retrofit was registered above, so both services share it.
        val localRetrofit: Retrofit = get()
        localRetrofit.create(PaymentService::class.java)
    }
    single {
        val localRetrofit: Retrofit = get()
        localRetrofit.create(TopUpService::class.java)
    }
}
