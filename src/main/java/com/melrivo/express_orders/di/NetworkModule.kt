/*
 * Takes Retrofit from ExpressOrders.requireInstance() on each call. provideApi creates an Api
 * implementation from whichever Retrofit it is given.
 */
package com.melrivo.express_orders.di

import com.melrivo.express_orders.ExpressOrders
import com.melrivo.express_orders.data.remote.Api
import retrofit2.Retrofit

internal class NetworkModule {
    fun provideApi(retrofit: Retrofit): Api = retrofit.create(Api::class.java)

    fun provideRetrofit(): Retrofit = ExpressOrders.requireInstance().retrofit
}
