/*
 * Builds an object that holds a Retrofit client and an images base URL, and stores the last built
 * one in a companion field so that requireInstance can return it. Until build has run, that call
 * throws.
 */
package com.melrivo.express_offers

import androidx.compose.runtime.internal.StabilityInferred
import retrofit2.Retrofit

@StabilityInferred(parameters = 0)
class MelrivoExpressOffers private constructor(builder: Builder) {

    val retrofit: Retrofit
    val imagesBaseUrl: String

    init {
        retrofit = builder.retrofit
        imagesBaseUrl = builder.imagesBaseUrl
        // A later build replaces the object stored here.
        instance = this
    }

    companion object {
        // Holds the most recently built instance.
        private var instance: MelrivoExpressOffers? = null

        fun requireInstance(): MelrivoExpressOffers {
            return instance ?: throw RuntimeException("MelrivoExpressOffers isn't initialized yet.")
        }
    }

    @StabilityInferred(parameters = 0)
    class Builder(
        val retrofit: Retrofit,
        val imagesBaseUrl: String
    ) {
        fun build(): MelrivoExpressOffers {
            return MelrivoExpressOffers(this)
        }
    }


}
