/*
 * Sets up this library's entry point. A builder collects the host's context, base URL and optional
 * Retrofit, and construction copies that Retrofit with the base URL, starts an isolated Koin graph
 * from five modules and records the object as the process-wide instance. The host registers
 * express and VTC navigation callbacks and observes analyticsEvents, which sendEvent feeds.
 * Builder.build must run before getInstance or any MelrivoKoinComponent lookup, and each build
 * replaces both the stored instance and the stored Koin application.
 */
package com.melrivo.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.melrivo.activity.data.model.ActivityRoute
import com.melrivo.activity.data.model.NavDestination
import com.melrivo.activity.di.ActivityApiModule
import com.melrivo.activity.di.ActivityModule
import com.melrivo.activity.di.ActivityRepositoryModule
import com.melrivo.activity.di.ActivityViewModelModule
import com.melrivo.activity.di.LocationModule
import com.melrivo.activity.domain.repository.analytics.AnalyticsEvent
import com.melrivo.activity.presentation.UserActivity
import com.melrivo.activity.util.featureflag.FeatureFlagManager
import com.melrivo.analytics.AnalyticsEventSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication
import retrofit2.Retrofit

class MelrivoActivity private constructor(builder: Builder) {

    private lateinit var oneAppBaseUrl: String
    /**
     * Null when the builder had no Retrofit; otherwise a copy rebuilt with oneAppBaseUrl and
     * handed to the API module.
     */
    private var retrofit: Retrofit? = null
    /**
     * Defaults to a no-op, so invoking it before the host registers a callback does nothing;
     * replaced only through setOnExpressActionListener.
     */
    var expressActionListener: (NavDestination) -> Unit = {}
        private set
    var vtcActionListener: (ActivityRoute) -> Unit = {}
        private set
    val context: Context

    /**
     * Holds an isolated Koin application rather than a global one, so this module's definitions
     * resolve only through MelrivoKoinComponent.
     */
    object KoinHolder {
        var koinApplication: KoinApplication? = null
    }

    /**
     * Implementers resolve from whatever application KoinHolder holds at call time, so a later
     * build switches them to the new graph.
     */
    interface MelrivoKoinComponent : KoinComponent {
        /**
         * Throws a NullPointerException if resolved before any MelrivoActivity has been built.
         */
        override fun getKoin(): Koin = KoinHolder.koinApplication!!.koin
    }

    private val mutableAnalyticsEvents = MutableLiveData<AnalyticsEventSource>()
    val analyticsEvents: LiveData<AnalyticsEventSource> = mutableAnalyticsEvents

    init {
        // configure reads the lateinit builder.oneAppBaseUrl, so building without
        // withOneAppBaseUrl throws UninitializedPropertyAccessException here, before any Koin
        // setup.
        configure(builder)
        context = builder.context

        // Stored before Koin starts, so getInstance already returns this object during the
        // koinApplication call below.
        instance = this
        val koinApplication = koinApplication(
            appDeclaration = {
                androidContext(context)
                modules(
                    //Api and Network
                    ActivityApiModule.activityApiModule(retrofit),
                    //Common
                    LocationModule.getModule(),
                    //Repositories
                    ActivityRepositoryModule.getModule(),
                    //ViewModel
                    ActivityViewModelModule.getModule(),
                    //Useful
                    ActivityModule.getModule()
                )
            }
        )

        // Published only after all modules load; until then MelrivoKoinComponent lookups still see
        // the previous application, if any.
        KoinHolder.koinApplication = koinApplication
    }

    private fun configure(builder: Builder) {
        oneAppBaseUrl = builder.oneAppBaseUrl
        retrofit = builder.retrofit.withBaseUrl(oneAppBaseUrl)
    }

    /**
     * Returns null for a null receiver; otherwise newBuilder leaves the caller's Retrofit
     * unchanged and yields a copy with the new base URL and sandwich's coroutine call adapter
     * factory.
     */
    private fun Retrofit?.withBaseUrl(baseUrl: String) =
        this?.newBuilder()?.baseUrl(baseUrl)?.addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
            ?.build()

    fun sendEvent(event: AnalyticsEvent, params: Map<String, String>? = null) {
        // postValue works from any thread and delivers on the main thread; if several events are
        // posted before delivery, observers receive only the last.
        mutableAnalyticsEvents.postValue(
            com.melrivo.common.analytics.AnalyticsEvent(
                event,
                params ?: emptyMap()
            )
        )
    }

    fun setOnExpressActionListener(onExpressActionListener: (NavDestination) -> Unit) {
        expressActionListener = onExpressActionListener
    }

    fun setOnVtcActionListener(onVtcActionListener: (ActivityRoute) -> Unit) {
        vtcActionListener = onVtcActionListener
    }

    fun startUserActivity(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application context.
        context.startActivity(Intent(context, UserActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    fun getEnabledFeatureFlags(): List<String> = FeatureFlagManager.getFlagNames()

    fun setFeatureFlag(flagName: String, enabled: Boolean) =
        FeatureFlagManager.setFlagEnabled(flagName, enabled)

    /**
     * Builder class used to create [MelrivoActivity]
     * by defining all parameters expected for this object
     */
    class Builder(val context: Context) {
        lateinit var oneAppBaseUrl: String
        var retrofit: Retrofit? = null
            private set
        private var featureFlagEnabled: Boolean? = null

        /**
         * Parameter: [url] is required
         * Sets the base url
         */
        fun withOneAppBaseUrl(url: String) = apply {
            this.oneAppBaseUrl = url
        }

        /**
         * Sets provided [Retrofit] object, which is rebuilt with the base url
         */
        fun withRetrofit(retrofit: Retrofit) = apply {
            this.retrofit = retrofit
        }

        /**
         * Always returns a new instance of [MelrivoActivity]
         */
        fun build(): MelrivoActivity {
            val melrivoActivity = MelrivoActivity(this)
            // Runs after construction; a null featureFlagEnabled is passed as false.
            FeatureFlagManager.setOverrideEnabled(featureFlagEnabled ?: false)
            return melrivoActivity
        }
    }

    companion object {

        /**
         * Overwritten on every construction, so it holds the most recently built object.
         */
        private var instance: MelrivoActivity? = null

        fun getInstance(): MelrivoActivity {
            return instance ?: throw RuntimeException(
                "MelrivoActivity isn't initialized yet."
            )
        }
    }
}
