/*
 * Holds the module's settings (a Context, a Retrofit client and an images base URL) and a
 * readiness flag exposed as a read-only StateFlow. Builder collects the settings, and build()
 * constructs the object, whose init publishes it as the single instance that requireInstance
 * returns. Each later build replaces that instance.
 */
package com.melrivo.express_store_details

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.Retrofit

class MelrivoExpressStoreDetails private constructor(builder: Builder) {

    /**
     * Starts as true; setReady is the only writer here, and collectors of readyFlow receive each
     * new value.
     */
    private val ready = MutableStateFlow(true)
    private val loading = MutableStateFlow(true)

    val readyFlow: StateFlow<Boolean>
        get() = ready.asStateFlow()
    val loadingFlow: StateFlow<Boolean>
        get() = loading.asStateFlow()

    fun setReady(isReady: Boolean) {
        ready.value = isReady
    }

    private val context = builder.context
    val retrofit = builder.retrofit
    val imagesBaseUrl = builder.imagesBaseUrl

    // Published only once every field above is set.
    init {
        instance = this
    }

    class Builder(
        val context: Context,
        val retrofit: Retrofit,
        val imagesBaseUrl: String,
    ) {
        fun build(): MelrivoExpressStoreDetails =
            MelrivoExpressStoreDetails(this)
    }

    companion object {
        private var instance: MelrivoExpressStoreDetails? = null

        /**
         * Throws RuntimeException until build() has run at least once.
         */
        fun requireInstance() = instance
            ?: throw RuntimeException("MelrivoExpressStoreDetails isn't initialized yet.")
    }
}
