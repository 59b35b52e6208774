package com.melrivo.darkstore.di.containers

import com.melrivo.darkstore.AppConfig
import retrofit2.Retrofit

/**
 * Holds no instance itself. Each call defers to AppConfig.retrofit.
 */
internal object RetrofitContainer {
    fun getRetrofit(): Retrofit {
        return AppConfig.retrofit
    }
}
