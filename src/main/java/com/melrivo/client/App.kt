package com.melrivo.client

import android.app.Application
import com.lantevex.melrivo_auth.network.AuthInterceptor
import okhttp3.OkHttpClient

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
    }

    companion object {
        /** Base URL of the login backend. */
        const val AUTH_URL = "https://auth.example/"
    }
}
