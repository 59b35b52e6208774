package com.melrivo.vtcservice

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import com.melrivo.analytics.AnalyticsEventSource
import com.melrivo.analytics.MelrivoCrashEvent
import com.melrivo.storage.vtc.data.VtcDataHandler
// import com.melrivo.vtcservice.di.CommonModule
import com.melrivo.vtcservice.di.analyticsModule
import com.melrivo.vtcservice.di.repositoryModule
import com.melrivo.vtcservice.di.sessionModule
import com.melrivo.vtcservice.di.stateModule
import com.melrivo.vtcservice.di.useCaseModule
import com.melrivo.vtcservice.di.viewModelModule
import com.melrivo.vtcservice.di.analyticsTrackingModule
// import com.melrivo.vtcservice.di.appModule
import com.melrivo.vtcservice.di.diModules
import com.melrivo.vtcservice.di.dataHandlerModule
import com.melrivo.vtcservice.di.domainModule
import com.melrivo.vtcservice.di.getVtcModule
import com.melrivo.vtcservice.di.koinDomainModule
import com.melrivo.vtcservice.di.mapperModule
import com.melrivo.vtcservice.di.networkModule
import com.melrivo.vtcservice.di.platformModule
import com.melrivo.vtcservice.di.storageModule
import com.melrivo.vtcservice.di.vtcModule
import com.melrivo.vtcservice.di.vtcServiceModule
import com.melrivo.vtcservice.di.vtcScopeModule
// import com.melrivo.vtcservice.di.vtcServiceModule
import com.melrivo.vtcservice.ui.di.diModule
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import com.melrivo.vtcservice.di.AppViewModelModule
import com.melrivo.vtcservice.di.VtcServiceKoinModule
import retrofit2.Retrofit
import kotlin.properties.Delegates
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Only one instance is reachable through getInstance. Each build replaces it, while the Koin graph
 * is created just once, for the first build.
 */
class MelrivoVtc private constructor(builder: Builder) {

    /**
     * Application context shared by Koin
     */
    @SuppressLint("StaticFieldLeak")
    val context: Context = builder.appContext

    /**
     * The current connection token.
     */
    var token: String? = null
        /**
         * Changed only through updateToken.
         */
        private set

    /**
     * The current connection locale.
     */
    var locale: String? = null
    var apiKey: String? = null

    /**
     * Current app version name
     */
    var appVersion: String? = null

    val sessionManager = ClickHandlers()
    /**
     * With replay = 1, a collector that subscribes late still gets the most recent event.
     */
    val eventsFlowMutable = MutableSharedFlow<AnalyticsEventSource>(replay = 1)

    /**
     * This event flow will be pushing different type of events from the library to the host app for
     * analytics and Log purpose
     */
    val eventsFlow: SharedFlow<AnalyticsEventSource> = eventsFlowMutable

    /**
     * This live data will emit crash events in to used occurred in the library which the host app can catch
     * and use it for analytics and Log purpose
     */
    val mutableState = MutableLiveData<MelrivoCrashEvent>()
    /**
     * Read-only view of mutableState for the host app.
     */
    val state: LiveData<MelrivoCrashEvent> = mutableState

    /**
     * For networking APIs
     */
    internal val retrofit = addSandwichAdapter(builder.retrofit)

    /**
     * Time of intervals to fetch the active trip
     */
    val fetchTimeActiveTrip: Duration =
        builder.fetchTimeActiveTrip.toDuration(DurationUnit.MILLISECONDS)

    /**
     * Urls for trips and driver sockets
     */
    val tripsSocketUrl = builder.tripsSocketUrl
    val driversSocketUrl = builder.driversSocketUrl

    /**
     * Urls for payments APIs
     */
    val tippingPaymentUrl = builder.tippingPaymentUrl
    val tripPaymentUrl = builder.tripPaymentUrl

    /**
     * Url for Account APIs
     */
    val accountUrl = builder.accountUrl ?: ""

    /**
     * Assigned in init from the application context.
     */
    var vtcStorage: VtcDataHandler
        private set

    /**
     * instance is set before Koin is created, so code that runs while the graph is built can
     * already call getInstance.
     */
    init {
        instance = this
        vtcStorage = VtcDataHandler(context)
        // Later builds keep the first Koin graph, so a second builder's retrofit and context never
        // reach the modules.
        if(KoinHolder.koinApplication == null){
            KoinHolder.koinApplication = createKoin()
        }

    }

    /**
     * Sets the current connection token.
     *
     * @param token The connection token.
     */
    fun updateToken(token: String) {
        this.token = token
    }

    /** The country the host app logs the user into (its phone country); read by the pickup search. */
    var countryCode: String? = null
        private set

    fun setCountryCode(countryCode: String?) {
        this.countryCode = countryCode
    }

    /** Host app listeners: trip state, back from the ride home, and the host's own screens. */
    var onVTCActionListener: VTCActionListener? = null
        private set
    var onVTCBackPressedListener: VTCBackPressedListener? = null
        private set
    var onUserButtonClick: () -> Unit = {}
        private set
    var onNotificationsListClick: () -> Unit = {}
        private set
    var onDetailDiscountClick: (String) -> Unit = {}
        private set
    var onHelpCenterClick: () -> Unit = {}
        private set

    fun setOnVTCActionListener(listener: VTCActionListener?) {
        onVTCActionListener = listener
    }

    fun setOnVTCBackPressedListener(listener: VTCBackPressedListener?) {
        onVTCBackPressedListener = listener
    }

    fun setUserButtonClickListener(listener: () -> Unit) {
        onUserButtonClick = listener
    }

    fun setNotificationsListClickListener(listener: () -> Unit) {
        onNotificationsListClick = listener
    }

    fun setDetailDiscountClickListener(listener: (String) -> Unit) {
        onDetailDiscountClick = listener
    }

    fun setHelpCenterClickListener(listener: () -> Unit) {
        onHelpCenterClick = listener
    }

    fun getAllowedFlags(): List<String>{
        return FeatureFlagManager2.getFlagNames()
    }

    /**
     * Allows setting feature flags on/off.
     *
     * @param flagName The feature flag name.
     * @param isEnabled The state – enabled or disabled.
     */
    fun setFeatureFlag(flagName: String, isEnabled: Boolean) {
        FeatureFlagManager2.setFlagEnabled(flagName, isEnabled)
    }

    /**
     * Initializes call adapter factory from Sandwich library for network requests.
     */
    private fun addSandwichAdapter(retrofit: Retrofit?): Retrofit? {
        // Works on a copy built by newBuilder, so the caller's Retrofit is not changed. A null
        // retrofit stays null.
        return retrofit?.newBuilder()?.addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
            ?.build()

    }


    /**
     * Host app should implement this interface to get the koin dependencies from the library
     * */

    interface KoinAware : KoinComponent {
        override fun getKoin(): Koin {
            // Throws a NullPointerException if no MelrivoVtc has been built yet.
            return KoinHolder.koinApplication!!.koin
        }
    }

    private object KoinHolder {
        var koinApplication: KoinApplication? = null
    }

    private fun createKoin(): KoinApplication {

        // Null when no retrofit was given or its call factory is not an OkHttpClient.
        val okHttpClient = retrofit?.callFactory() as? OkHttpClient

        return koinApplication {
            androidContext(this@MelrivoVtc.context)

            // The modules left as comments wait for the classes they register (the ui view models,
            // repositories and use cases of another version) to come into the build (README).
            modules(
                vtcModule,
                networkModule(retrofit),
                diModules,
                // the legacy trip flow: its repositories, use cases, session, state flows and view models
                dataHandlerModule,
                repositoryModule,
                useCaseModule,
                sessionModule,
                stateModule,
                viewModelModule,
                // appModule,
                vtcServiceModule,
                // CommonModule.getModule(),
                storageModule,
                platformModule,
                koinDomainModule,
                mapperModule,
                // the ui view models (AppViewModelModule) and the request screens' event bus (ui.di's diModule)
                module(moduleDeclaration = AppViewModelModule),
                diModule,
                module(moduleDeclaration = VtcServiceKoinModule),
                domainModule,
                getVtcModule(),
                analyticsModule,
                analyticsTrackingModule,
            )
            okHttpClient?.let { modules(vtcScopeModule(it)) }

        }
    }

    companion object {

        private var current: MelrivoVtc? = null

        /** The last built instance; callers read it as `MelrivoVtc.instance`. */
        var instance: MelrivoVtc
            @JvmName("currentInstance")
            get() = getInstance()
            private set(value) { current = value }

        fun getInstance(): MelrivoVtc {
            // Throws until Builder.build has completed once.
            return current ?: throw RuntimeException("MelrivoVTC isn't initialized yet.")
        }
    }

    class Builder(
        val appContext: Context
    ) {
         /**
          * Reading this before withFetchTimeActiveTrip throws IllegalStateException. The
          * constructor reads it, so build fails when it is unset.
          */
         var fetchTimeActiveTrip: Long by Delegates.notNull()
        var retrofit: Retrofit? = null
        /**
         * The socket and payment URLs must all be set before build. Otherwise the constructor
         * throws UninitializedPropertyAccessException.
         */
        lateinit var tripsSocketUrl: String
        lateinit var driversSocketUrl: String
        lateinit var tippingPaymentUrl: String
        lateinit var tripPaymentUrl: String
        /**
         * Optional. The instance uses an empty string when it is absent.
         */
        var accountUrl: String? = null
        /**
         * Null is treated as false in build.
         */
        var developmentBuild: Boolean? = null

        /**
         * Sets whether this is a development build.
         * @param isDevelopmentBuild true for a development build
         */
        fun withDevelopmentBuild(isDevelopmentBuild: Boolean) =
            apply { this.developmentBuild = isDevelopmentBuild }

        /**
         * Includes the retrofit instance.
         * @param retrofit the desired retrofit instance
         */
        fun withRetrofit(retrofit: Retrofit) =
            apply { this.retrofit = retrofit }

        /**
         * Sets the base URL for account-related methods.
         * @param baseUrlAccount the desired [String]
         */
        fun withAccountUrl(baseUrlAccount: String) =
            apply { this.accountUrl = baseUrlAccount }

        /**
         * Sets the base URL for driver Sockets.
         * @param baseUrlSocketsDrivers the desired [String]
         */
        fun withDriversSocketUrl(baseUrlSocketsDrivers: String) =
            apply { this.driversSocketUrl = baseUrlSocketsDrivers }

        /**
         * Sets the base URL for trips Sockets.
         * @param baseUrlSocketsTrips the desired [String]
         */
        fun withTripsSocketUrl(baseUrlSocketsTrips: String) =
            apply { this.tripsSocketUrl = baseUrlSocketsTrips }

        /**
         * Sets the base URL for tipping payment.
         * @param baseUrlTippingPayment the desired [String]
         */
        fun withTippingPaymentUrl(baseUrlTippingPayment: String) =
            apply { this.tippingPaymentUrl = baseUrlTippingPayment }

        /**
         * Sets the base URL for trip payment.
         * @param baseUrlTripPayment the desired [String]
         */
        fun withTripPaymentUrl(baseUrlTripPayment: String) =
            apply { this.tripPaymentUrl = baseUrlTripPayment }

        /**
         *  The interval for fetching active trips.
         * @param milliseconds [Long] value
         */
        fun withFetchTimeActiveTrip(milliseconds: Long) =
            apply { this.fetchTimeActiveTrip = milliseconds }

        fun build(): MelrivoVtc {
            val melrivoVtc = MelrivoVtc(this)
            // Runs only after construction has succeeded, so the Koin graph is created before this
            // override is applied.
            FeatureFlagManager2.debugOverride = developmentBuild ?: false
            return melrivoVtc
        }
    }

    fun getStorage(): VtcDataHandler = vtcStorage

}
