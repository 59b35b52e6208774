package com.melrivo.client

import android.app.Application
import com.melrivo.client.providers.LocationProvider
import com.melrivo.home.HomeModule
import com.melrivo.onboarding.MelrivoOnboarding
import com.melrivo.onboarding.OnboardingSdk
import com.melrivo.storage.location.data.LocationStorage
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's Application. Until every part that [BaseApplication] and its DaggerAppComponent need is
 * in the build, it sets up the parts that are in.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // onboarding: the launch facades LoginActivity and DeepLinkSetup call; the base URL is the
        // SDK's withBaseUrl setting
        val oneAppRetrofit = Retrofit.Builder().baseUrl("https://one-app.example/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        OnboardingSdk.Builder(this).withRetrofit(oneAppRetrofit).withBaseUrl(oneAppRetrofit.baseUrl().toString()).build()
        MelrivoOnboarding.Builder(this).build()
        // home: the super-app home widgets, with the stored user location the host hands in
        HomeModule.Builder(this).withOkHttpClient(OkHttpClient()).withLocationProvider(LocationProvider(LocationStorage(this)))
            .withBaseUrl(oneAppRetrofit.baseUrl().toString()).withBalanceBaseUrl(oneAppRetrofit.baseUrl().toString())
            .withWsActivityUrl(oneAppRetrofit.baseUrl().toString()).build()
    }
}
