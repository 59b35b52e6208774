/*
 * Builds the client's shared object from a Context and an optional Retrofit, then creates a
 * standalone Koin holding the auth, chat, network, user data and view model modules. Each build
 * overwrites both the companion instance and KoinHolder.koinApp, so getInstance and every
 * CustomKoinComponent see the latest build. Link handlers are appended through addLinkHandlers and
 * read through an unmodifiable view.
 */
package com.melrivo.client

import android.content.Context
import com.melrivo.client.di.AuthModule
import com.melrivo.client.di.ChatModule
import com.melrivo.client.di.getNetworkModule
import com.melrivo.client.di.userDataModule
import com.melrivo.client.di.viewModelModule
import com.melrivo.link_handler.LinkHandler
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication
import retrofit2.Retrofit
import java.util.Collections

class MelrivoOneApp private constructor(builder: Builder) {

    /**
     * getKoin reads KoinHolder on every call, so after a rebuild an existing component resolves
     * from the newer Koin.
     */
    interface CustomKoinComponent : KoinComponent {
        /**
         * Throws a NullPointerException if used before any MelrivoOneApp has been built.
         */
        override fun getKoin(): Koin = KoinHolder.koinApp!!.koin
    }

  object KoinHolder {
        var koinApp: KoinApplication? = null
    }

    val context: Context
    val retrofit: Retrofit?
    private val mutableLinkHandlers: MutableList<LinkHandler> = mutableListOf()

    // Getter to return an unmodifiable list
    val linkHandlers: List<LinkHandler>
        get() = Collections.unmodifiableList(mutableLinkHandlers)

    /**
     * context and retrofit are assigned before the Koin block, which reads both.
     */
    init {
        context = builder.context
        retrofit = buildRetrofit(builder.getRetrofit())
        instance = this

        // koinApplication creates a standalone Koin, not the global one; resolve through
        // CustomKoinComponent.
        KoinHolder.koinApp = koinApplication {
            androidContext(context)
            modules(AuthModule.getAuthModule())
            modules(ChatModule.getChatModule())
            // LoginActivity and its view model resolve their services, session store and view model here
            modules(getNetworkModule(retrofit), userDataModule, viewModelModule)
        }
    }


    /**
     * newBuilder copies the given configuration, so the caller's Retrofit is left unchanged; null
     * stays null and the network module receives it as is.
     */
    private fun buildRetrofit(retrofit: Retrofit?): Retrofit? {
        return retrofit?.newBuilder()?.addCallAdapterFactory(com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory.create())?.build()
    }

    fun addLinkHandlers(linkHandlers: List<LinkHandler>) {
        // Appends in the given order and keeps duplicates.
        mutableLinkHandlers.addAll(linkHandlers)
    }

    class Builder(internal val context: Context) {
        private var retrofit: Retrofit? = null

        fun setRetrofit(retrofit: Retrofit): Builder {
            this.retrofit = retrofit
            return this
        }

        fun getRetrofit(): Retrofit? = retrofit

        fun build(): MelrivoOneApp = MelrivoOneApp(this)
    }

    companion object {
        private var instance: MelrivoOneApp? = null

        /**
         * Throws until the first build.
         */
        fun getInstance(): MelrivoOneApp {
            return instance ?: throw RuntimeException("MelrivoOneApp isn't initialized yet.")
        }
    }

}
