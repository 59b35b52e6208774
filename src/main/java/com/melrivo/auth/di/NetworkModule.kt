/*
 * Builds the auth network objects from the Retrofit instance Koin resolves, giving a shared
 * error-body converter, an AuthApi proxy and one AuthService.
 */
package com.melrivo.auth.di

import com.melrivo.auth.model.network.ErrorResponse
import com.melrivo.auth.network.AuthApi
import com.melrivo.auth.network.AuthService
import okhttp3.ResponseBody
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Converter
import retrofit2.Retrofit

val networkModule = module {

    // The empty annotation array asks Retrofit for its plain ErrorResponse body converter, with no
    // annotation qualifier.
    single<Converter<ResponseBody, ErrorResponse>> {
        get<Retrofit>().responseBodyConverter(
            ErrorResponse::class.java, arrayOfNulls<Annotation>(0)
        )
    }

    single<AuthApi> { get<Retrofit>().create(AuthApi::class.java) }

    // single services
    single { AuthService(androidContext(), get(), get()) }

}
