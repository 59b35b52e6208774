/*
 * Configures and exposes one auth module entry point. The builder collects a context, networking
 * objects, PIN URLs and an icon. Constructing the object copies these values, makes sure a
 * Retrofit exists, starts a private Koin application whose definitions read those values, and then
 * publishes itself for getInstance. Types that implement CustomKoinComponent resolve dependencies
 * from that stored Koin application, so build() must run before them. start opens the auth screen,
 * and analytics events are exposed to callers only as read-only LiveData.
 */
package com.melrivo.auth

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melrivo.analytics.MelrivoAnalyticsEvent
import com.melrivo.auth.di.countryDataModule
import com.melrivo.auth.di.dataModule
import com.melrivo.auth.di.globalDataModule
import com.melrivo.auth.di.mapperModule
import com.melrivo.auth.di.navigationModule
import com.melrivo.auth.di.networkModule
import com.melrivo.auth.di.repositoryModule
import com.melrivo.auth.di.viewModelModule
import com.melrivo.auth.prensentation.AuthActivity
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MelrivoAuth private constructor(builder: Builder) {
    internal var retrofit: Retrofit? = null
    internal lateinit var context: Context
    internal lateinit var authenticationDataHandler: AuthenticationDataHandler
    private lateinit var gson: Gson

    private var okHttpClient: OkHttpClient? = null

    /**
     * The mutable stream is internal so code inside the module can post events, while outside
     * callers only observe analyticsEventTracker.
     */
    internal val _analyticsEventTracker = MutableLiveData<MelrivoAnalyticsEvent>()
    val analyticsEventTracker: LiveData<MelrivoAnalyticsEvent> = _analyticsEventTracker


    /**
     * The order matters. initFields must fill retrofit and okHttpClient before
     * initRetrofitIfNotExist checks them. Both must run before initKoin registers retrofit and
     * authenticationDataHandler. instance is set last, so getInstance only returns a fully
     * initialised object.
     */
    init {
        initFields(builder)
        initRetrofitIfNotExist()
        initKoin(builder)
        instance = this
    }

    private fun initFields(builder: Builder) {
        context = builder.context
        retrofit = builder.retrofit
        gson = builder.gson ?: Gson()
        okHttpClient = builder.okHttpClient
        authenticationDataHandler = AuthenticationDataHandler(context.applicationContext)
    }

    /**
     * A Retrofit passed to the builder takes priority. Otherwise one is built from the
     * OkHttpClient. If neither was given, construction throws before Koin is started.
     */
    private fun initRetrofitIfNotExist() {
        if (retrofit == null) {
            okHttpClient?.let {
                retrofit = Retrofit.Builder()
                    .client(it)
                    // Each call takes its full URL, so this base URL only satisfies Retrofit.
                    .baseUrl("https://auth.example")
                    .addConverterFactory(GsonConverterFactory.create()).build()
            } ?: throw RuntimeException("If you don't pass an retrofit instance, you have to pass an okHttpClient instance")
        }
    }


    class Builder(val context: Context) {
        internal var retrofit: Retrofit? = null
        internal var gson: Gson? = null
        internal var okHttpClient: OkHttpClient? = null

        /**
         * Drawable resource id; it stays null unless drawableIcon() is called.
         */
        internal var drawableIcon: Int? = null

        fun drawableIcon(resID: Int): Builder {
            this.drawableIcon = resID
            return this
        }
        /**
         * The Koin factories read these properties only when they are resolved. A URL that was
         * never set therefore fails at resolution time, not in build().
         */
        internal lateinit var requestPinUrl: String
        internal lateinit var checkPinUrl: String


        fun requestPinUrl(requestPinUrl: String): Builder {
            this.requestPinUrl = requestPinUrl
            return this
        }

        fun checkPinUrl(checkPinUrl: String): Builder {
            this.checkPinUrl = checkPinUrl
            return this
        }

        fun retrofitInstance(retrofit: Retrofit): Builder {
            this.retrofit = retrofit
            return this
        }

        fun gson(gson: Gson): Builder {
            this.gson = gson
            return this
        }

        fun okHttpClient(okHttpClient: OkHttpClient): Builder {
            this.okHttpClient = okHttpClient
            return this
        }

        fun build(): MelrivoAuth {
            return MelrivoAuth(this)
        }
    }

    /**
     * Adds a module to the current Koin application that binds url under the same qualifier as the
     * empty default from initKoin. Because of the safe call, nothing happens if no MelrivoAuth has
     * been built.
     */
    fun setTermsOfUseUrl(url : String ){
        MyKoinContext.koinApp?.modules(module {
            factory(named("termsOfUseUrl")) { url }
        })
    }

    private fun initKoin(builder: Builder) {
        val myApp = koinApplication {
            androidContext(context)
            // Load modules
            modules(module {
                single { authenticationDataHandler }
                single { retrofit }
            }, module {
                factory(named("requestPinUrl")) { builder.requestPinUrl }
                factory(named("checkPinUrl")) { builder.checkPinUrl }
                factory(named("termsOfUseUrl")) {""}
                // Registers a nullable Int without a qualifier, so it resolves to null when no
                // icon was set.
                factory { builder.drawableIcon }

            }, countryDataModule, globalDataModule,networkModule, dataModule, mapperModule, viewModelModule, repositoryModule, navigationModule)
        }

        // Stored globally. Building again replaces the application that every CustomKoinComponent
        // resolves against.
        MyKoinContext.koinApp = myApp
    }

    object MyKoinContext {
        var koinApp: KoinApplication? = null
    }

    /**
     * Resolves from this module's own Koin application; the cast fails if no MelrivoAuth has been
     * built yet.
     */
    interface CustomKoinComponent : KoinComponent {
        override fun getKoin(): Koin {
            return MyKoinContext.koinApp?.koin as Koin
        }
    }

    fun start(context: Context) {
        context.startActivity(Intent(context, AuthActivity::class.java))
    }

    companion object {
        private const val EMPTY = ""
        private var instance: MelrivoAuth? = null

        /**
         * Throws until the first MelrivoAuth constructor has finished. After that it returns the
         * most recently built instance.
         */
        fun getInstance(): MelrivoAuth {
            instance?.let {
                return it
            } ?: throw RuntimeException("MelrivoModule isn't initialized yet.")
        }
    }
}
