/*
 * The consumer's entry point, built only through TripHistoryBuilder. Construction registers the
 * object as the companion's singleton, creates its VtcDataHandler and starts a private Koin
 * application, but only the first time. Types that implement TripHistoryKoinComponent resolve
 * their dependencies from that Koin instead of a global one. After construction, build() pushes
 * the development flag into FeatureFlagStore. The rest of the class offers navigation intents,
 * feature-flag access and analytics LiveData.
 */
package com.melrivo.triphistory

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.analytics.AnalyticsEventSource
import com.melrivo.analytics.MelrivoCrashEvent
import com.melrivo.storage.vtc.data.VtcDataHandler
import com.melrivo.triphistory.di.analyticsModule
import com.melrivo.triphistory.di.storageModule
import com.melrivo.triphistory.di.createNetworkModule
import com.melrivo.triphistory.di.dataModule
import com.melrivo.triphistory.di.module
import com.melrivo.triphistory.di.providersModule
import com.melrivo.triphistory.di.tripDetailModule
import com.melrivo.triphistory.di.useCaseModule
import com.melrivo.triphistory.di.viewModelModule
import com.melrivo.triphistory.ui.TripDetailsActivity
import com.melrivo.triphistory.ui.tripHistory.TripHistoryActivity
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication
import retrofit2.Retrofit

@StabilityInferred(parameters = 0)
class TripHistory private constructor(builder: TripHistoryBuilder) {
    /**
     * A copy of the supplied Retrofit with the sandwich coroutines call adapter added. It is null
     * when withRetrofit was never called.
     */
    private val retrofit: Retrofit? = withCallAdapter(builder.retrofit)
    /**
     * Reads a lateinit property, so construction throws if withBaseUrlSocketsTrips was not called
     * first.
     */
    private val baseUrlSocketsTrips: String = builder.baseUrlSocketsTrips
    val context: Context = builder.context
    val deepLinks: TripHistoryLinkHandler = TripHistoryLinkHandler()
    /**
     * This is public and mutable, so any holder can post events. Observers should read them
     * through events.
     */
    val mutableEvents = MutableLiveData<AnalyticsEventSource>()
    val events: LiveData<AnalyticsEventSource> = mutableEvents
    private val mutableStates = MutableLiveData<MelrivoCrashEvent>()
    private val states: LiveData<MelrivoCrashEvent> = mutableStates
    /**
     * Defaults to a no-op until a consumer assigns it.
     */
    var onClick: (context: Context) -> Unit = {}

    private fun withCallAdapter(retrofit: Retrofit?): Retrofit? =
        retrofit?.newBuilder()?.addCallAdapterFactory(com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory.create())?.build()

    var vtcStorage: VtcDataHandler
        private set

    fun getFeatureNames(): List<String> = FeatureFlagStore.getFlagNames()

    /**
     * Builds the intent from the builder's context, not from the caller's.
     */
    fun getTripDetailsIntent(tripID: String): Intent = TripDetailsActivity.createIntentWithId(context, tripID)

    fun openTripHistory(context: Context) {
        // Uses the caller's context, so a plain Activity context needs no task flag here.
        context.startActivity(Intent(context, TripHistoryActivity::class.java))
    }

    fun setFeatureFlag(
        flagName: String,
        enabled: Boolean,
    ) {
        FeatureFlagStore.setFlagByName(flagName, enabled)
    }

    init {
        // Set before Koin starts, so requireInstance works for anything resolved from here on. A
        // later build replaces the earlier instance.
        instance = this
        vtcStorage = VtcDataHandler(context = context)
        // Initialize Koin only once
        if (KoinHolder.koinApplication == null) {
            KoinHolder.koinApplication =
                koinApplication {
                    androidContext(context)
                    modules(createNetworkModule(retrofit))
                    modules(storageModule)
                    modules(dataModule)
                    modules(viewModelModule)
                    modules(module)
                    modules(useCaseModule)
                    modules(providersModule)
                    modules(tripDetailModule)
                    modules(analyticsModule)
                }
        }
    }

    @StabilityInferred(parameters = 0)
    class TripHistoryBuilder(
        internal val context: Context,
    ) {
        /**
         * Must be set before build(), or the constructor throws.
         */
        internal lateinit var baseUrlSocketsTrips: String
        internal var retrofit: Retrofit? = null
        /**
         * Null means the builder was never told. build() then treats it as false.
         */
        internal var isDevelopmentBuild: Boolean? = null

        fun withBaseUrlSocketsTrips(baseUrlSocketsTrips: String): TripHistoryBuilder =
            apply {
                this.baseUrlSocketsTrips = baseUrlSocketsTrips
            }

        fun withRetrofit(retrofit: Retrofit): TripHistoryBuilder =
            apply {
                this.retrofit = retrofit
            }

        /**
         * Marks this consumer as a development build. Defaults to `false` when not called.
         */
        fun withDevelopmentBuild(isDevelopmentBuild: Boolean): TripHistoryBuilder =
            apply {
                this.isDevelopmentBuild = isDevelopmentBuild
            }

        fun build(): TripHistory {
            val tripHistory = TripHistory(this)
            // This runs after the constructor, so the override is not yet applied during init.
            FeatureFlagStore.setDevOverride(isDevelopmentBuild ?: false)
            return tripHistory
        }
    }

    companion object {
        private var instance: TripHistory? = null

        /**
         * Throws RuntimeException until a TripHistory has been built.
         */
        internal fun requireInstance(): TripHistory =
            instance
                ?: throw RuntimeException("TripHistory isn't initialized yet.")

        fun getInstance(): TripHistory = requireInstance()
    }

    interface TripHistoryKoinComponent : KoinComponent {
        /**
         * The non-null assertion throws if no TripHistory has been constructed.
         */
        override fun getKoin(): Koin = KoinHolder.koinApplication!!.koin
    }

    @StabilityInferred(parameters = 0)
    private object KoinHolder {
        var koinApplication: KoinApplication? = null
    }
}
