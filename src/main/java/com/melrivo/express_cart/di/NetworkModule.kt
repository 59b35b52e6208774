/*
 * Reuses the Retrofit held by the ExpressCart instance, and provideApi builds the Api service from
 * whichever Retrofit it is passed.
 */
package com.melrivo.express_cart.di

import com.melrivo.express_cart.ExpressCart
import com.melrivo.express_cart.data.remote.Api
import retrofit2.Retrofit

internal class NetworkModule {

    fun provideRetrofit(): Retrofit = ExpressCart.requireInstance().retrofit

    fun provideApi(retrofit: Retrofit): Api = retrofit.create(Api::class.java)
}
