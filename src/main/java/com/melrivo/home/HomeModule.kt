/*
 * Builds and holds the entry point for the home feature. A Builder collects the context, URLs,
 * HTTP clients and a location provider. Constructing the module validates them, records itself as
 * the shared instance and starts a private Koin application with the feature's dependency modules.
 * Other code plugs behavior in by setting callbacks such as clicks, context lifecycle, retry,
 * fetch and location, and reads analytics events from a shared flow that trackEvent feeds. build()
 * must run before requireInstance or any KoinHost resolves a dependency, or those calls throw.
 */
package com.melrivo.home

import android.annotation.SuppressLint
import android.content.Context
import com.melrivo.analytics.AnalyticsEventId
import com.melrivo.analytics.AnalyticsEventSource
import com.melrivo.home.common.di.accountAuthModule
import com.melrivo.home.common.di.commonUtilsModule
import com.melrivo.home.common.di.homeModule
import com.melrivo.home.common.di.homeRepositoryModule
import com.melrivo.home.common.di.locationModule
import com.melrivo.home.common.di.mappersModule
import com.melrivo.home.common.di.packageNamesModule
import com.melrivo.home.common.di.remoteModule
import com.melrivo.home.common.di.viewModelsModule
import com.melrivo.home.data.local.LocationProvider
import com.melrivo.home.domain.analytics.events.HomeAnalyticsEvent
import com.melrivo.home.domain.mappers.widget_mappers.wallet_mapper.WalletVersion
import com.melrivo.home.domain.model.Action
import com.melrivo.home.domain.model.ActivityType
import com.melrivo.home.domain.model.ServiceData2
import com.melrivo.home.presentation.home.adapter.singleservice.SingleServiceAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication
import retrofit2.Retrofit

/**
 * Only Builder.build() can create an instance; the init block below hands the builder straight to
 * initialize.
 */
class HomeModule private constructor(builder: Builder) {

    /**
     * Concrete event pushed into analyticsFlow; trackEvent wraps each HomeAnalyticsEvent id and
     * its parameters in one of these.
     */
    data class AnalyticsEvent(
        override val id: AnalyticsEventId,
        override val params: Map<String, String>
    ) : AnalyticsEventSource

    /**
     * Replay is zero, so events emitted while nobody collects are lost; while collectors exist, up
     * to 8 events can wait for a slow one before tryEmit starts failing.
     */
    private val analyticsEvents = MutableSharedFlow<AnalyticsEventSource>(extraBufferCapacity = 8)
    /**
     * Read-only view for collectors, so only this class can emit.
     */
    val analyticsFlow: SharedFlow<AnalyticsEventSource> = analyticsEvents.asSharedFlow()

    val defaultUrl = "https://203.0.113.10"

    /**
     * Set only by initialize, from the builder's flag of the same name.
     */
    var locationEnabled: Boolean = true
        private set

    /**
     * Taken from Builder.walletEnabled in initialize, not from a builder field named
     * deviceEnabled.
     */
    var deviceEnabled: Boolean = true
        private set

    /**
     * Callbacks with a non-null default are no-ops until set, so they can be invoked without a
     * check; the nullable ones stay null until their setter runs, so callers must handle null.
     */
    var onModelClick: (ServiceData2) -> Unit = { }
        private set

    fun setOnModelClick(onClick: (ServiceData2) -> Unit) {
        onModelClick = onClick
    }

    var onEventStringClick: (Action, String) -> Unit = { _, _ -> }
        private set

    fun setOnEventStringClick(onClick: (Action, String) -> Unit) {
        onEventStringClick = onClick
    }

    var onContextDismissed: (Context) -> Unit = { }
        private set

    fun setOnContextDismissed(onClick: (Context) -> Unit) {
        onContextDismissed = onClick
    }

    var onContextOpened: ((Context) -> Unit)? = null
        private set

    fun setOnContextOpened(onClick: (Context) -> Unit) {
        onContextOpened = onClick
    }

    var onContextClosed: ((Context) -> Unit)? = null
        private set

    fun setOnContextClosed(onClick: (Context) -> Unit) {
        onContextClosed = onClick
    }

    var onContextRefresh: ((Context) -> Unit)? = null
        private set

    fun setOnContextRefresh(onClick: (Context) -> Unit) {
        onContextRefresh = onClick
    }

    var onServiceClick: ((Context, ActivityType, String, String) -> Unit)? = null
        private set

    fun setOnServiceClick(onClick: (Context, ActivityType, String, String) -> Unit) {
        onServiceClick = onClick
    }

    var onRetry: (() -> Unit)? = null
        private set

    fun setOnRetry(onClick: () -> Unit) {
        onRetry = onClick
    }

    var onEventClick: (Action) -> Unit = { }
        private set

    fun setOnEventClick(onClick: (Action) -> Unit) {
        onEventClick = onClick
    }

    var onEventSecondaryClick: (Action) -> Unit = { }
        private set

    fun setOnEventSecondaryClick(onClick: (Action) -> Unit) {
        onEventSecondaryClick = onClick
    }

    /**
     * Copied from Builder.setShouldLoad during construction; stays true when the builder flag is
     * left alone.
     */
    var shouldLoadBalance: Boolean = true
        private set

    var onFetch: () -> Unit = {}
        private set

    fun setFetchAction(fetch: () -> Unit) {
        onFetch = fetch
    }

    var onUpdated: (() -> Unit)? = null
        private set

    fun setOnUpdated(onUpdated: () -> Unit) {
        this.onUpdated = onUpdated
    }

    var onTurnOnLocation: (() -> Unit)? = null
        private set

    fun setOnTurnOnLocation(onTurnOnLocation: () -> Unit) {
        this.onTurnOnLocation = onTurnOnLocation
    }

    /**
     * Starts as WALLET_V1 and changes only through updateWalletVersion; construction does not read
     * the builder for it.
     */
    var walletVersion: WalletVersion = WalletVersion.WALLET_V1
        private set

    fun updateWalletVersion(walletVersion: WalletVersion) {
        this.walletVersion = walletVersion
    }

    var onSingleServiceClick: (SingleServiceAction) -> Unit = { _ -> }
        private set

    fun setOnSingleServiceClick(onClick: (SingleServiceAction) -> Unit) {
        onSingleServiceClick = onClick
    }

    /**
     * Falls back to defaultUrl until setActivityUrl is called. defaultUrl must stay declared
     * above this line, or it is still null when this initializer runs.
     */
    var activityUrl: String = defaultUrl
        private set

    fun setActivityUrl(url: String) {
        activityUrl = url
    }

    /**
     * Unlike the flags above, these three have public setters, and neither the builder nor
     * initialize touches them.
     */
    var analyticsOn: Boolean = true

    var fetchEnabled: Boolean = false

    var refreshEnabled: Boolean = false

    /**
     * Assigned in initialize before initKoin reads it as the Koin Android context; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Required builder fields are checked first and throw IllegalArgumentException before anything
     * else is assigned, so a failed build leaves the shared instance unchanged.
     */
    fun initialize(builder: Builder) {
        locationProvider = builder.locationProvider ?: throw IllegalArgumentException("Must provide LocationProvider.")
        baseUrl = builder.baseUrl ?: throw IllegalArgumentException("Must provide baseUrl")
        balanceBaseUrl = builder.balanceBaseUrl ?: throw IllegalArgumentException("Must provide balanceBaseUrl")
        wsActivityUrl = builder.wsActivityUrl ?: throw IllegalArgumentException("Must provide wsActivityUrl")
        context = builder.context
        flavorEnvironment = builder.flavorEnvironment
        okHttpClient = builder.okHttpClient
        // The builder's Retrofit is rebuilt with the coroutine call adapter added; a null Retrofit
        // stays null.
        retrofit = builder.retrofit?.withSandwichAdapter()
        shouldLoadBalance = builder.isShouldLoad
        // instance is set before initKoin runs, so if Koin setup throws, requireInstance already
        // returns this module.
        instance = this
        locationEnabled = builder.locationEnabled
        deviceEnabled = builder.walletEnabled
        // Must run last, because the modules it builds read retrofit, okHttpClient, baseUrl,
        // balanceBaseUrl and locationProvider as assigned above.
        initKoin()
    }
    /**
     * The Koin application is created only while KoinHolder holds none, so a second HomeModule
     * keeps the modules, URLs and clients of the first.
     */
    fun initKoin(){
        if (KoinHolder.koinApplication == null) {
            // koinApplication creates an isolated application instead of starting global Koin,
            // which is why KoinHost overrides getKoin.
            KoinHolder.koinApplication = koinApplication {
                androidContext(context)
                modules(
                    homeRepositoryModule,
                    mappersModule,
                    viewModelsModule,
                    homeModule,
                    accountAuthModule,
                    commonUtilsModule,
                    packageNamesModule,
                    remoteModule(retrofit, okHttpClient, baseUrl, balanceBaseUrl),
                    locationModule(locationProvider),
                )
            }
        }
    }
    /**
     * newBuilder copies the existing configuration, so the original Retrofit is left as it was and
     * only the returned one has the Sandwich coroutine response adapter.
     */
    private fun Retrofit.withSandwichAdapter() =
        newBuilder()?.addCallAdapterFactory(
            com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory.create()
        )?.build()

    // Resolves dependencies from this module's own Koin application instead of the global one.
    interface KoinHost : KoinComponent {
        // The !! throws NullPointerException if a KoinHost resolves anything before the first
        // HomeModule has been built.
        override fun getKoin(): Koin{
            val application = KoinHolder.koinApplication!!
            return application.koin
        }
    }
    /**
     * tryEmit never suspends and its result is ignored, so an event is dropped when 8 are already
     * buffered for a slow collector.
     */
    fun trackEvent(name: HomeAnalyticsEvent, properties: Map<String, String>? = null) {
        // A null properties map is sent as an empty map, so collectors never see null.
        analyticsEvents.tryEmit(AnalyticsEvent(name, properties ?: emptyMap()))
    }

    object KoinHolder {
        var koinApplication: KoinApplication? = null
    }

    /**
     * Holds settings until build(). Only the context is needed to create it, but locationProvider,
     * baseUrl, balanceBaseUrl and wsActivityUrl must be set before build(), or it throws
     * IllegalArgumentException.
     */
    class Builder(internal val context: Context) {
        internal var retrofit: Retrofit? = null
        internal var okHttpClient: OkHttpClient ? =  null
        internal var baseUrl: String ?= null
        internal var balanceBaseUrl: String? = null
        internal var wsActivityUrl: String? = null
        internal var flavorEnvironment: String ? =  null
        internal var locationProvider: LocationProvider? = null
        /**
         * Read-only view of shouldLoad for initialize; only setShouldLoad changes the flag.
         */
        internal val isShouldLoad: Boolean get() = shouldLoad
        private var shouldLoad = true
        /**
         * Both default to true and have no fluent setter, so only direct assignment from code in
         * the same Kotlin module changes them.
         */
        internal var locationEnabled: Boolean = true
        internal var walletEnabled: Boolean = true

        /**
         * Accepts null, but a null provider makes build() throw.
         */
        fun withLocationProvider(locationProvider : LocationProvider?) : Builder {
            this.locationProvider = locationProvider
            return this
        }

        fun withBalanceBaseUrl(url : String) : Builder {
            this.balanceBaseUrl = url
            return this
        }
        fun withBaseUrl(baseUrl : String) : Builder {
            this.baseUrl = baseUrl
            return this
        }

        /**
         * Each call creates a new HomeModule and replaces the shared instance, while the Koin
         * application stays as first set up.
         */
        fun build(): HomeModule {
            return HomeModule(builder = this)
        }
        fun withFlavorEnvironment(flavorEnvironment: String):Builder {
            this.flavorEnvironment = flavorEnvironment
            return this
        }

        fun withOkHttpClient(okHttpClient: OkHttpClient) : Builder {
            this.okHttpClient = okHttpClient
            return this
        }
        fun setShouldLoad(shouldLoad: Boolean): Builder {
            this.shouldLoad = shouldLoad
            return this
        }
        fun withWsActivityUrl(url : String) : Builder {
            this.wsActivityUrl = url
            return this
        }
    }

    private lateinit var baseUrl: String
    private lateinit var balanceBaseUrl: String
    /**
     * Public and lateinit: reading it before construction finishes throws; it comes from
     * Builder.withWsActivityUrl and is not passed to any Koin module.
     */
    lateinit var wsActivityUrl: String
    /**
     * These null initializers run before the init block only because they are declared above it;
     * moving them below init would wipe the values initialize assigned.
     */
    private var retrofit: Retrofit? = null
    private var okHttpClient: OkHttpClient? = null
    var flavorEnvironment: String? = null
        private set
    private lateinit var locationProvider: LocationProvider

    /**
     * Property initializers and init blocks run in declaration order, so every field above,
     * including activityUrl, analyticsEvents and the callbacks, already holds its default when
     * initialize runs.
     */
    init {
        initialize(builder)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: HomeModule? = null

        /**
         * Throws until a HomeModule has been built; afterwards it returns the most recently built
         * one.
         */
        fun requireInstance(): HomeModule {
            return instance ?: throw RuntimeException("MelrivoModule isn't initialized yet.")
        }

        /**
         * Behaves exactly like requireInstance, including the exception before the first build.
         */
        fun getInstance(): HomeModule = requireInstance()
    }
}
