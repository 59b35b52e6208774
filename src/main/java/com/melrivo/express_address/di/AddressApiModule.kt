/*
 * Supplies an AddressApi by passing the Retrofit held by the single ApiConfig instance to
 * Retrofit.create, which generates the implementation.
 */
package com.melrivo.express_address.di

import com.melrivo.express_address.ApiConfig
import com.melrivo.express_address.data.source.address.remote.AddressApi
import retrofit2.Retrofit

class AddressApiModule {
    fun provideRetrofit(): Retrofit = ApiConfig.getInstance().retrofit

    fun provideAddressApi(retrofit: Retrofit): AddressApi {
        return retrofit.create(AddressApi::class.java)
    }
}
