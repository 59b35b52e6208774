/*
 * Builds the auth component from a Builder. It copies the options, makes sure a Retrofit exists,
 * starts a private Koin application holding the Retrofit, named URL strings, the resource id and
 * the feature modules, and then records itself as the singleton instance. Classes implementing
 * KoinAccess resolve from that private application, so a module must be built before any of them
 * resolves. The module also carries a shared flow of analytics events and launches AuthActivity
 * with an optional URI and country.
 */
package com.melrivo.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.melrivo.analytics.AnalyticsEventSource
import com.melrivo.auth.common.di.getCountryModule
import com.melrivo.auth.common.di.getDomainModule
import com.melrivo.auth.common.di.getModule
import com.melrivo.auth.common.di.getNavigationModule
import com.melrivo.auth.common.di.getNetworkModule
import com.melrivo.auth.common.di.getRepositoryModule
import com.melrivo.auth.common.di.getStorageModule
import com.melrivo.auth.common.di.getViewModelModule
import com.melrivo.auth.prensentation.AuthActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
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

class MelrivoModule private constructor(builder: Builder) {
    /**
     * Implementers resolve from the module's own Koin application, not the global one. Resolving
     * before any MelrivoModule is built throws on the cast.
     */
    interface KoinAccess: KoinComponent {
        // Resolves against the module's own isolated Koin application
        override fun getKoin(): Koin = KoinHolder.koinApplication?.koin as Koin
    }
    /**
     * Holds the one KoinApplication read by every KoinAccess implementer. Each build replaces it,
     * so later resolutions see the newest configuration.
     */
    private object KoinHolder {
        var koinApplication: KoinApplication? = null
    }

    private var retrofit: Retrofit? = null
    private var gson: Gson? = null
    private var appName: String? = null
    private var okHttpClient: OkHttpClient? =null
    /**
     * One extra buffer slot lets an emission be queued for a slow collector instead of suspending
     * or failing the emitter.
     */
    private val _analyticsEvents = MutableSharedFlow<AnalyticsEventSource>(extraBufferCapacity = 1)
    private val analyticsEventsFlow = _analyticsEvents.asSharedFlow()
    fun getAnalyticsEventsFlow(): SharedFlow<AnalyticsEventSource> = analyticsEventsFlow
    lateinit var context: Context

    /**
     * Exposes the mutable flow so callers can emit events. getAnalyticsEventsFlow returns a
     * read-only view of the same stream.
     */
    public val analyticsEvents: MutableSharedFlow<AnalyticsEventSource> get()=_analyticsEvents

    class Builder(val context: Context) {
        fun setRequestPinUrl(requestPinUrl: String): Builder {
            this.requestPinUrl = requestPinUrl
            return this
        }

        fun setCheckPinUrl(checkPinUrl: String): Builder {
            this.checkPinUrl = checkPinUrl
            return this
        }

        /**
         * These URLs are lateinit. If a setter is skipped, build still succeeds, and the error
         * appears only when Koin first resolves that named string and the uninitialized property
         * is read.
         */
        lateinit var requestPinUrl: String
        lateinit var checkPinUrl: String;

        lateinit var otpCountryUrl: String
        fun setOtpCountryUrl(otpCountryUrl: String): Builder {
            this.otpCountryUrl = otpCountryUrl
            return this
        }

        /**
         * Both okHttpClient and retrofit are optional here, but build throws unless at least one
         * of them is set.
         */
        var okHttpClient: OkHttpClient? = null
            private set

        var retrofit: Retrofit? = null
            private set

        var gson: Gson? = null
            private set

        var appName: String? = null
            private set

        var resId: Int? = null
            private set



        fun setGson(gson: Gson): Builder {
            this.gson = gson
            return this
        }

        fun setOkHttpClient(okHttpClient: OkHttpClient): Builder{
            this.okHttpClient = okHttpClient
            return this
        }

        fun setRetrofit(retrofit: Retrofit): Builder {
            this.retrofit = retrofit
            return this
        }

        fun setAppName(appName: String): Builder {
            this.appName = appName
            return this
        }

        fun setResId(resID: Int): MelrivoModule.Builder {
            this.resId = resID
            return this
        }

        /**
         * Running the constructor validates appName and the retrofit/okHttpClient pair, and then
         * replaces the companion instance.
         */
        fun build() = MelrivoModule(this)
    }

    companion object {
        private var instance: MelrivoModule? = null

        /**
         * Returns the most recently built module. It throws until build has run once.
         */
        fun requireInstance(): MelrivoModule {
            return instance ?: throw RuntimeException("MelrivoModule isn't initialized yet.")
        }
    }

    /**
     * The order matters: config fills the fields that initRetrofit checks, and the Retrofit single
     * registered in setUpKoin reads the retrofit field that initRetrofit may have filled.
     */
    init {
        config(builder)
        initRetrofit()
        setUpKoin(builder);
        instance = this
    }

    /**
     * The URI goes in as intent data and the country as the "country" extra. Both may be null.
     */
    fun openAuthActivity(context: Context, data: Uri?, country: String?) {
        val intent = Intent(context, AuthActivity::class.java)
        intent.data = data;
        intent.putExtra("country", country)
        context.startActivity(intent)
    }

    /**
     * appName is the only required field here. gson falls back to a new Gson when none was given.
     */
    private fun config(builder: Builder) {
        if (builder.appName == null) throw RuntimeException("Must provide appName.")
        appName = builder.appName;
        context = builder.context
        retrofit = builder.retrofit
        gson = builder.gson
        okHttpClient = builder.okHttpClient
        if (gson == null) gson = Gson()
    }


    /**
     * The factory lambdas read builder properties on each resolution rather than at setup. Terms
     * and privacy URLs resolve to an empty string until their setters run.
     */
    private fun setUpKoin(builder: Builder){
            KoinHolder.koinApplication = koinApplication {
                androidContext(context);
                modules(
                    module {
                            single<Retrofit?> { retrofit }
                    },
                    module {
                        factory<String>(named("requestPinUrl")) {
                            builder.requestPinUrl
                        }


                        factory<String>(named("checkPinUrl")) {
                            builder.checkPinUrl
                        }

                        factory<String>(named("otpCountryListUrl")){
                            builder.otpCountryUrl
                        }

                        /**
                         * Termes d'utilisation
                         */
                        factory<String>(named("termsOfUseUrl")) {
                            ""
                        }

                        /**
                         * Politique de confidentialité
                         */
                        factory<String>(named("privacyPolicy")) {
                            ""
                        }

                        // This is an unqualified Int? binding for the resource id. It resolves to
                        // null when setResId was never called.
                        factory<Int?> {
                            builder.resId
                        }

                    },
                    getCountryModule(),
                    getModule(),
                    getNetworkModule(),
                    getStorageModule(),
                    getDomainModule(),
                    getViewModelModule(),
                    getRepositoryModule(),
                    getNavigationModule()

                )
            }

    }


    /**
     * A supplied Retrofit is used as is. Otherwise one is built on the given OkHttpClient, and if
     * neither was given the build fails here, before Koin is set up.
     */
    private fun initRetrofit(){
        if (retrofit == null){
            if (okHttpClient != null){
                retrofit = Retrofit.Builder()
                    .client(okHttpClient!!)
                    // Each call takes its full URL, so this base URL only satisfies Retrofit.
                    .baseUrl("https://auth.example")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }else {
                throw  RuntimeException("If you don't pass an retrofit instance, you have to pass an okHttpClient instance")
            }
        }
    }

    /**
     * Loads a module that redeclares the privacyPolicy qualifier with url into the running Koin
     * application. It does nothing when no application has been created.
     */
    fun setPrivacyPolicy(url: String){
        KoinHolder.koinApplication?.modules(module {
            factory<String>(named("privacyPolicy")) {
                url
            }
        })
    }

    /**
     * Same as setPrivacyPolicy, but for the termsOfUseUrl qualifier.
     */
    fun setTermsOfUseUrl(url: String){
        KoinHolder.koinApplication?.modules(module {
            factory<String>(named("termsOfUseUrl")) {
                url
            }
        })
    }



}
