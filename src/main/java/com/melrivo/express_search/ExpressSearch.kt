/*
 * Holds what the search module needs at run time: an Android context, a Retrofit instance and a
 * base string for images. Calling Builder.build runs the init block, which stores the new object
 * in the companion field. getInstance therefore works only after build has run, and before that it
 * throws RuntimeException.
 */
package com.melrivo.express_search

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import retrofit2.Retrofit

@SuppressLint("StaticFieldLeak")
@StabilityInferred(parameters = 0)
class ExpressSearch private constructor(builder: Builder) {

    private val context = builder.context
    val retrofit = builder.retrofit
    val imagesBaseUrl = builder.imagesBaseUrl

    internal companion object {
        private var instance: ExpressSearch? = null

        @Throws(RuntimeException::class)
        fun getInstance(): ExpressSearch {
            return instance
                ?: throw RuntimeException("MelrivoExpressSearch isn't initialized yet.")
        }
    }

    init {
        // Each build replaces the stored instance, so getInstance returns the most recently built
        // one.
        instance = this
    }

    @StabilityInferred(parameters = 0)
    class Builder(val context: Context, val retrofit: Retrofit, val imagesBaseUrl: String) {
        fun build() = ExpressSearch(this)
    }
}
