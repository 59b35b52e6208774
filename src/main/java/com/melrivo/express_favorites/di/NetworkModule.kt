/*
 * Builds the remote API from the SDK's shared Retrofit instance, which provideRetrofit supplies as
 * provideApi's argument.
 */
package com.melrivo.express_favorites.di

import com.melrivo.express_favorites.FavoritesSdk
import com.melrivo.express_favorites.data.remote.Api
import retrofit2.Retrofit

internal class NetworkModule {
    fun provideApi(retrofit: Retrofit): Api =
        retrofit.create(Api::class.java)

    fun provideRetrofit(): Retrofit = FavoritesSdk.instance.retrofit
}
