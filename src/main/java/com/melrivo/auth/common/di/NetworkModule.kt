/*
 * Registers lazily created Koin singletons: an error-body converter and the AuthApi proxy, both
 * from a container-supplied Retrofit, then AuthService built from the Android context, AuthApi and
 * one more resolved dependency.
 */
package com.melrivo.auth.common.di

import com.melrivo.auth.data.network.AuthApi
import com.melrivo.auth.data.network.AuthService
import com.melrivo.auth.data.network.model.ErrorResponse
import okhttp3.ResponseBody
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Converter
import retrofit2.Retrofit

private val networkModule = module(createdAtStart = false) {

    // Reuses Retrofit's registered converters to parse error bodies into ErrorResponse.
    single<Converter<ResponseBody, ErrorResponse>> {
        get<Retrofit>().responseBodyConverter(
            ErrorResponse::class.java,
            emptyArray()
        )
    }

    single<AuthApi> {
        get<Retrofit>().create(AuthApi::class.java)
    }

    single<AuthService> { AuthService(androidContext(), get<AuthApi>(), get()) }

}
fun getNetworkModule() = networkModule
