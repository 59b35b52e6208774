/*
 * Holds the address module's Retrofit client, images base URL and mapiApiKey as a process-wide
 * instance. Calling Builder.build runs init, which stores the new object, and getInstance throws
 * until one has been built.
 */
package com.melrivo.express_address

import android.content.Context
import retrofit2.Retrofit

class ApiConfig(builder: Builder) {

    private val context: Context = builder.context
    val retrofit: Retrofit = builder.retrofit
    private val imagesBaseUrl: String = builder.imagesBaseUrl
    val mapiApiKey: String = builder.mapiApiKey

    class Builder(
        val context: Context,
        val retrofit: Retrofit,
        val imagesBaseUrl: String,
        val mapiApiKey: String
    ) {
        fun build() = ApiConfig(this)
    }

    init {
        // Each later build replaces the stored instance, so getInstance returns the newest one.
        instance = this
    }

    companion object {

        private var instance: ApiConfig? = null

        fun getInstance(): ApiConfig {
            if (instance == null)
                throw RuntimeException("MelrivoExpressAddress isn't initialized yet.")
            else return instance!!
        }
    }
}
