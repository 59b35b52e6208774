/*
 * Exposes the Retrofit held by the ExpressSearch singleton and builds the Api from it, so
 * provideRetrofit's result is what provideApi expects.
 */
package com.melrivo.express_search.di

import com.melrivo.express_search.ExpressSearch
import com.melrivo.express_search.data.remote.Api
import retrofit2.Retrofit

class NetworkModule {
    /**
     * Retrofit.create returns a new proxy implementing Api on each call.
     */
    fun provideApi(retrofit: Retrofit): Api = retrofit.create(Api::class.java)
    fun provideRetrofit(): Retrofit = ExpressSearch.getInstance().retrofit
}
