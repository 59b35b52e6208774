/*
 * Hands out single values from the MelrivoExpress singleton for injection: the address endpoint
 * config, the analytics consumer, the retrofit client and the images base URL.
 */
package com.melrivo.express.di

import com.melrivo.account.address.model.AddressModel
import com.melrivo.express.MelrivoExpress
import com.melrivo.express_analytics.domain.AnalyticsEventConsumer
import retrofit2.Retrofit

/**
 * Each provider reads from MelrivoExpress.getInstance() on every call. Nothing is cached here.
 */
object ProvidersModule {

    fun provideAddressModel(): AddressModel =
        MelrivoExpress.getInstance().addressEndpointsConfig

    fun provideAnalyticsEventConsumer(): AnalyticsEventConsumer =
        MelrivoExpress.getInstance().analyticsEventConsumer

    fun provideRetrofit(): Retrofit = MelrivoExpress.getInstance().retrofit

    fun provideImagesBaseUrl(): String = MelrivoExpress.getInstance().imagesBaseUrl

    /**
     * Returns the same retrofit field as provideRetrofit, so address calls share that client.
     */
    fun provideAddressRetrofit(): Retrofit = MelrivoExpress.getInstance().retrofit

}
