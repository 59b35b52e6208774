package com.melrivo.client

import android.app.Application
import com.melrivo.activity.MelrivoActivity
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's Application. Until every part that [BaseApplication] and its DaggerAppComponent need is
 * in the build, it sets up the parts that are in.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // activity: "My activity" (MelrivoActivity.startUserActivity); its backend is the SDK's
        // withOneAppBaseUrl setting
        MelrivoActivity.Builder(this)
            .withRetrofit(Retrofit.Builder().baseUrl("https://one-app.example/").addConverterFactory(GsonConverterFactory.create()).build())
            .withOneAppBaseUrl("https://one-app.example/").build()
    }
}
