/*
 * Hand-built factory functions that assemble the networking stack. A base OkHttpClient gets
 * 15-second timeouts and injected interceptors. Auth and payment clients are derived from it
 * through newBuilder, so they keep its settings and interceptors and append their own. A lenient
 * Json becomes the converter factory and the connectivity data source becomes the call adapter
 * factory. Both go into createRetrofit together with a client and a base URL. The public and
 * secure Retrofit functions differ only in the client passed in, so the clients must be built
 * first. No state is held, and each call returns a new object.
 */
package com.lantevex.yassirfinancialservices.di.module

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.lantevex.yassirfinancialservices.data.auth.interceptor.AuthorizationTokenInterceptor
import com.lantevex.yassirfinancialservices.data.auth.interceptor.EpaymentInterceptor
import com.lantevex.yassirfinancialservices.data.user.interceptor.RestartInactivityTimerInterceptor
import com.lantevex.yassirfinancialservices.network.retrofit.InternetConnectionCallAdapterFactory
import com.lantevex.yassirfinancialservices.network.retrofit.datasource.ConnectivityDataSource
import com.lantevex.yassirfinancialservices.repository.config.interceptor.RemoteConfigRefreshInterceptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object NetworkModule {
    /**
     * Lenient mode lets the parser accept input that strict JSON rejects, such as unquoted
     * strings. It applies to every Json built by createJson.
     */
    private fun JsonBuilder.configureJson() {
        isLenient = true
    }

    /**
     * Retrofit throws if the base URL cannot be parsed. A base URL with path segments must end in
     * a slash for relative endpoint paths to resolve under it.
     */
    fun createRetrofit(
        client: OkHttpClient,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        baseUrl: String,
    ): Retrofit =
        Retrofit
            .Builder()
            .client(client)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .baseUrl(baseUrl)
            .build()

    fun createCallAdapterFactory(
        internetConnectionDataSource: ConnectivityDataSource,
    ): CallAdapter.Factory = InternetConnectionCallAdapterFactory(internetConnectionDataSource)

    fun createPaymentOkHttpClient(
        publicOkHttp: OkHttpClient,
        epaymentInterceptor: EpaymentInterceptor,
        authTokenInterceptor: AuthorizationTokenInterceptor,
        restartInactivityTimerInterceptor: RestartInactivityTimerInterceptor,
    ): OkHttpClient =
        publicOkHttp.newBuilder().apply {
            // The copied builder already holds the public client's interceptors, so these run
            // after them. setOf keeps insertion order, so requests pass through the epayment,
            // token and inactivity interceptors in that order.
            interceptors().addAll(
                setOf(
                    epaymentInterceptor,
                    authTokenInterceptor,
                    restartInactivityTimerInterceptor,
                ),
            )
        }.build()

    fun createJson(): Json =
        Json {
            configureJson()
        }

    fun createConverterFactory(json: Json): Converter.Factory =
        json.asConverterFactory("application/json".toMediaType())

    fun createOkHttpClient(
        interceptors: Set<Interceptor>,
        remoteConfigInterceptor: RemoteConfigRefreshInterceptor,
    ): OkHttpClient =
        OkHttpClient
            .Builder()
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(remoteConfigInterceptor)
            .apply {
                // These run after remoteConfigInterceptor, which was added first. Their order
                // among themselves is the iteration order of the supplied set.
                interceptors().addAll(interceptors)
            }.build()

    fun createPublicRetrofit(
        publicOkHttp: OkHttpClient,
        baseUrl: String,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
    ): Retrofit =
        createRetrofit(
            publicOkHttp,
            converterFactory,
            callAdapterFactory,
            baseUrl,
        )

    fun createAuthOkHttpClient(
        publicOkHttp: OkHttpClient,
        authTokenInterceptor: AuthorizationTokenInterceptor,
        restartInactivityTimerInterceptor: RestartInactivityTimerInterceptor,
    ): OkHttpClient =
        publicOkHttp.newBuilder().apply {
            // Same as the payment client without the epayment interceptor: token, then inactivity
            // timer, after the public client's interceptors.
            interceptors().addAll(
                setOf(
                    authTokenInterceptor,
                    restartInactivityTimerInterceptor,
                ),
            )
        }.build()

    fun createSecureRetrofit(
        secureOkHttp: OkHttpClient,
        baseUrl: String,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
    ): Retrofit =
        createRetrofit(
            secureOkHttp,
            converterFactory,
            callAdapterFactory,
            baseUrl,
        )
}
