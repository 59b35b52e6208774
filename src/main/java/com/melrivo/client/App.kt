package com.melrivo.client

import android.app.Application
import com.lantevex.melrivo_auth.network.AuthInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.melrivo.zendesk.ZendeskModule
import com.zaltevo.engage.core.EngageApp

/**
 * The app's Application. Until every part that [BaseApplication] and its DaggerAppComponent need is
 * in the build, it sets up the parts that are in.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // melrivo_auth: the login SDK that account and vtcservice read the session from
        com.lantevex.melrivo_auth.MelrivoAuth.Builder(this)
            .appName(getString(R.string.app_name))
            .privacyPolicyLink(AUTH_URL + "privacy")
            .urlRequestPin(AUTH_URL + "auth/request-pin")
            .urlCheckPin(AUTH_URL + "auth/check-pin")
            .useRefreshToken(true)
            .urlRefreshToken(AUTH_URL + "auth/refresh-token")
            .drawableIcon(R.drawable.melrivo_logo)
            .okHttpClientInstance(OkHttpClient.Builder().addInterceptor(AuthInterceptor(this)).build())
            .build()
        // auth: the phone login that LoginActivity starts with MelrivoAuth.start; its screens run
        // on MelrivoModule's Koin
        val authRetrofit = Retrofit.Builder().baseUrl(AUTH_URL).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build()
        com.melrivo.auth.MelrivoModule.Builder(this)
            .setAppName(getString(R.string.app_name))
            .setRetrofit(authRetrofit)
            .setRequestPinUrl(AUTH_URL + "auth/request-pin")
            .setCheckPinUrl(AUTH_URL + "auth/check-pin")
            .setOtpCountryUrl(AUTH_URL + "auth/countries")
            .build()
        com.melrivo.auth.MelrivoAuth.Builder(this)
            .retrofitInstance(authRetrofit)
            .requestPinUrl(AUTH_URL + "auth/request-pin")
            .checkPinUrl(AUTH_URL + "auth/check-pin")
            .build()
        // zendesk
        ZendeskModule.Builder(this).withChannelID(getString(R.string.zendesk_channel_id)).build()
        // engage
        EngageApp.initializeEngage(this)
        // payment: MelrivoPay, which vtcservice, wallet and dashboard reach through getInstance
        com.melrivo.payment.MelrivoPay.Builder(this).baseUrl(PAYMENT_URL)
            .okHttpClient(OkHttpClient.Builder().addInterceptor(AuthInterceptor(this)).build())
            .build()
    }

    companion object {
        /** Base URL of the login backend. */
        const val AUTH_URL = "https://auth.example/"

        /** Base URL of the payment backend (MelrivoPay appends its "/epay/..." paths). */
        const val PAYMENT_URL = "https://payment.example"
    }
}
