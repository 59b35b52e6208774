/*
 * Sets up and exposes the host app's single dashboard entry point. A Builder collects the
 * Retrofit, base URLs, LaunchDarkly key and version name, and build() constructs the instance,
 * which registers itself as the singleton that getInstance() returns. Construction adds a Sandwich
 * coroutine call adapter to the given Retrofit, starts a standalone Koin application from the
 * listed modules and publishes it through KoinHolder so KoinAccess implementers can resolve
 * dependencies. It then runs a one-shot coroutine that may initialize LaunchDarkly before tearing
 * its scope down. The host registers callbacks through the setters, receives analytics events from
 * analyticsLiveData and opens DashboardActivity with start or openDashboardLink.
 */
package com.melrivo.dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.analytics.AnalyticsEventId
import com.melrivo.analytics.AnalyticsEventSource
import com.melrivo.dashboard.data.remote.model.GlobalAppData
import com.melrivo.dashboard.di.appModule
import com.melrivo.dashboard.di.createNetworkModule
import com.melrivo.dashboard.di.ViewModelModule
import com.melrivo.dashboard.di.dashboardModule
import com.melrivo.dashboard.di.dashboardUseCaseModule
import com.melrivo.dashboard.di.dataModule
import com.melrivo.dashboard.di.mapperModule
import com.melrivo.dashboard.di.melrivoModule
import com.melrivo.dashboard.di.repositoryModule
import com.melrivo.dashboard.di.useCaseModule
import com.melrivo.dashboard.di.userDataModule
import com.melrivo.dashboard.di.viewModelModule
import com.melrivo.dashboard.domain.analytics.events.AnalyticsEvent
import com.melrivo.dashboard.domain.repository.DashboardRepository
import com.melrivo.dashboard.presentation.dashboard.DashboardActivity
import com.melrivo.dashboard.util.featureflag.FeatureFlag
import com.melrivo.dashboard.util.featureflag.FeatureFlagManager
import com.melrivo.dashboard.util.featureflag.LaunchDarklyManager
import com.melrivo.link_handler.LinkHandler
import com.melrivo.storage.account.model.UserProfileDAO
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication
import retrofit2.Retrofit
import java.util.ArrayList
import java.util.Collections

@StabilityInferred(parameters = 0)
class MelrivoDashboard private constructor(builder: Builder) {

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the others; cancelScopes
     * cancels it once the LaunchDarkly step finishes.
     */
    private val job: CompletableJob by lazy { SupervisorJob() }
    /**
     * Work runs on the Default dispatcher and is tied to job, so cancelling job also stops
     * anything launched here.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Default + job) }

    /**
     * Internal so code in this module can post events, while outside callers only see the
     * read-only LiveData below.
     */
    internal val _analyticsEventTracker = MutableLiveData<AnalyticsEventSource>()
    val analyticsLiveData: LiveData<AnalyticsEventSource> = _analyticsEventTracker

    private val mutableLinkHandlers: ArrayList<LinkHandler> = arrayListOf()
    /**
     * Each read wraps the live backing list, so handlers added later through addLinkHandlers show
     * up, but callers cannot change the list.
     */
    val linkHandlers: List<LinkHandler> get() = Collections.unmodifiableList(mutableLinkHandlers)

    private var onLogoutListener: (Context) -> Unit = {}

    /** Told when the dashboard closes, with true after a logout (LoginActivity). */
    interface DashboardListener {
        fun onCloseDashBoard(hasLogout: Boolean)
    }

    /**
     * The setter is private, so assignment goes through setDashboardListener; null means no one is
     * notified.
     */
    var dashboardListener: DashboardListener? = null
        private set

    var navigateListener: (Context) -> Unit = {}
        private set

    var analyticsSetupListener: (UserProfileDAO?) -> Unit = {}
        private set

    var onStartCompleteSignUpActivity: (Context, Uri?) -> Unit = { _, _ -> }
        private set

    var onStartOnBoardingActivity: (Context, Uri?) -> Unit = { _, _ -> }
        private set

    var profile: GlobalAppData? = null

    private var retrofit: Retrofit? = null
    private var okHttpClient: OkHttpClient? = null
    /**
     * Both URLs are copied from the Builder's lateinit fields in init, so reading an unset one
     * throws at construction.
     */
    private lateinit var baseUrl: String
    private lateinit var oneAppBaseUrl: String

    lateinit var launchDarklyMobileKey: String

    lateinit var versionName: String

    val context: Context

    val featureFlags: List<String>
        get() = FeatureFlagManager.getFlagNames()

    companion object {
        // Replaced on every construction, so getInstance returns the most recently built
        // dashboard.
        private var instance: MelrivoDashboard? = null

        fun getInstance(): MelrivoDashboard {
            return instance ?: throw RuntimeException("MelrivoDashboard isn't initialized yet.")
        }
    }

    init {
        // Stays null when the Builder got no Retrofit, and createNetworkModule then receives null.
        retrofit = addSandwichAdapter(builder.retrofit)
        okHttpClient = builder.okHttpClient

        baseUrl = builder.baseUrl
        oneAppBaseUrl = builder.oneAppBaseUrl

        launchDarklyMobileKey = builder.launchDarklyMobileKey
        versionName = builder.versionName
        context = builder.context
        // Assigned before Koin starts, so code that runs during module setup or the LaunchDarkly
        // step can already call getInstance().
        instance = this

        // koinApplication builds an isolated container rather than a global one, so dependencies
        // are reached only through KoinHolder or KoinAccess.
        val koinApp = koinApplication {
            androidContext(context)
            modules(
                dashboardModule,
                viewModelModule,
                appModule,
                mapperModule,
                useCaseModule,
                dataModule,
                dashboardUseCaseModule,
                ViewModelModule,
                melrivoModule,
                repositoryModule,
                userDataModule,
                createNetworkModule(retrofit,
                    okHttpClient, baseUrl, oneAppBaseUrl, builder.gameballBaseUrl)
            )
        }
        // Must be set before handleLaunchDarklyInit and before any KoinAccess.getKoin call, which
        // dereferences it with !!.
        KoinHolder.koinApplication = koinApp

        handleLaunchDarklyInit(koin = koinApp)
    }

    /**
     * postValue can be called from any thread, but LiveData delivers only the latest of several
     * values posted before the main thread dispatches. Null params become an empty map, so an
     * event tracked without params equals one tracked with emptyMap().
     */
    fun trackEvent(event: AnalyticsEvent, params: Map<String, String>? = null) {
        _analyticsEventTracker.postValue(
            AnalyticsEventImpl(
                id = event,
                params = params ?: emptyMap()
            )
        )
    }

    fun setDashboardListener(listener: DashboardListener?) {
        dashboardListener = listener
    }

    fun setOnLogoutListener(onLogoutListener: (Context) -> Unit) {
        this.onLogoutListener = onLogoutListener
    }

    fun setNavigateListener(navigate: (Context) -> Unit) {
        navigateListener = navigate
    }

    fun setAnalyticsSetupListener(setupAnalyticsAPIs: (UserProfileDAO?) -> Unit) {
        analyticsSetupListener = setupAnalyticsAPIs
    }

    fun setOnStartCompleteSignUpActivity(onStartCompleteSignUpActivity: (Context, Uri?) -> Unit) {
        this.onStartCompleteSignUpActivity = onStartCompleteSignUpActivity
    }

    fun setOnStartOnBoardingActivity(onStartOnBoardingActivity: (Context, Uri?) -> Unit) {
        this.onStartOnBoardingActivity = onStartOnBoardingActivity
    }

    class Builder(val context: Context) {
        /**
         * launchDarklyMobileKey, versionName, baseUrl and oneAppBaseUrl are all read by the
         * constructor, so each must be set before build() or it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var launchDarklyMobileKey: String

        lateinit var versionName: String

        var retrofit: Retrofit? = null
            private set
        var okHttpClient: OkHttpClient? = null
            private set
        private var isDevelopmentBuild: Boolean? = null

        lateinit var baseUrl: String
        lateinit var oneAppBaseUrl: String

        /** Gameball's backend (the loyalty points balance). */
        var gameballBaseUrl: String = "https://api.gameball.co/"
            private set

        /**
         * Each with* call returns the same Builder, for example
         * Builder(ctx).withBaseUrl(a).withOneAppBaseUrl(b).build().
         */
        fun withGameballBaseUrl(url: String) = apply { this.gameballBaseUrl = url }

        fun withBaseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        /**
         * The flag is written after the constructor has already launched the LaunchDarkly
         * coroutine. If withDevelopmentBuild was never called, null falls back to false.
         */
        fun build(): MelrivoDashboard {
            return MelrivoDashboard(this).also {
                FeatureFlagManager.isDevelopmentBuild = isDevelopmentBuild ?: false
            }
        }

        fun withDevelopmentBuild(isDevelopmentBuild: Boolean) = apply {
            this.isDevelopmentBuild = isDevelopmentBuild
        }

        fun withLaunchDarklyKey(key: String) = apply {
            this.launchDarklyMobileKey = key
        }

        fun withOneAppBaseUrl(url: String) = apply {
            this.oneAppBaseUrl = url
        }

        fun withRetrofit(retrofit: Retrofit) = apply { this.retrofit = retrofit }

        fun withVersionName(versionName: String) = apply { this.versionName = versionName }
    }


    /** Opens the dashboard (LoginActivity). */
    fun start(context: Context) = openDashboardLink(context, null)

    /**
     * The Uri becomes the Intent's data and the optional Bundle is merged into its extras before
     * the activity starts from the given context.
     */
    fun openDashboardLink(context: Context, data: Uri?, intent: Bundle? = null) {
        Intent(context, DashboardActivity::class.java).also {
            it.data = data
            intent?.let {bundle->
                it.putExtras(bundle)
            }
            context.startActivity(it) }
    }

    fun setFeatureFlag(flagName: String, value: Boolean) {
        FeatureFlagManager.setFlagValue(flagName, value)
    }

    /**
     * Equality and hashing use only id and params, so two events with the same id and the same
     * param entries compare equal.
     */
    class AnalyticsEventImpl(
        override val id: AnalyticsEventId,
        override val params: Map<String, String>,
    ) : AnalyticsEventSource {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AnalyticsEventImpl) return false

            if (id != other.id) return false
            if (params != other.params) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            // The usual 31-multiplier combination keeps hashCode consistent with equals.
            result = 31 * result + params.hashCode()
            return result
        }

        override fun toString(): String {
            return "AnalyticsEvent(id=$id, params=$params)"
        }
    }

    /**
     * newBuilder copies the given client's settings into a new Retrofit that also has the Sandwich
     * adapter. The caller's instance is not modified, and null input returns null.
     */
    private fun addSandwichAdapter(retrofit: Retrofit?): Retrofit? {
        return retrofit?.newBuilder()
            ?.addCallAdapterFactory(com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory.create())
            ?.build()
    }

    object KoinHolder {
        var koinApplication: KoinApplication? = null
    }

    /**
     * Appends in the given order without removing duplicates, so adding the same handler twice
     * lists it twice.
     */
    fun addLinkHandlers(linkHandlers: List<LinkHandler>) {
        mutableLinkHandlers.addAll(linkHandlers)
    }

    /**
     * Called from inside the coroutine that handleLaunchDarklyInit launched, so the scope is
     * single-use: later launches on it would not run.
     */
    private fun cancelScopes() {
        job.cancel()
        scope.cancel()
    }

    fun isArabicLanguageEnabled(): Boolean {
        return FeatureFlagManager.isEnabled(FeatureFlag.ARABIC_LANGUAGE_FLAG)
    }

    /**
     * The repository is resolved synchronously, so a missing Koin binding throws out of the
     * constructor instead of from the coroutine.
     */
    private fun handleLaunchDarklyInit(koin: KoinApplication) {
        val dashboardRepository: DashboardRepository = koin.koin.get()

        this.scope.launch {
            // LaunchDarkly is initialized only when the repository reports that app data is not
            // loaded yet.
            if (!dashboardRepository.isAppDataLoaded()) {
                LaunchDarklyManager.initialize()
            }
            cancelScopes()
        }
    }

    /**
     * Implementers resolve dependencies from the container built by the most recent
     * MelrivoDashboard.
     */
    interface KoinAccess : KoinComponent {
        /**
         * Valid only after a MelrivoDashboard has been built.
         */
        override fun getKoin(): Koin = KoinHolder.koinApplication!!.koin
    }
}
