/*
 * Collects analytics events from many feature modules and forwards them to four tracking SDKs:
 * Adjust, Facebook app events, Firebase Analytics and Leanplum. initAnalytics must run first with
 * the Application. It fills the lateinit fields that the logging helpers read, sets up each SDK
 * and then starts the observers. Modules that expose LiveData are observed with observeForever,
 * and modules that expose Flows are collected in coroutines on the process lifecycle scope. Most
 * events pass through routeEvent or routeInterfaceEvent, which give each SDK its own event name; a
 * helper skips its SDK when that name is empty.
 */
package com.melrivo.client

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.leanplum.Leanplum
import com.leanplum.LeanplumActivityHelper
import com.leanplum.annotations.Parser
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.activity.MelrivoActivity
import com.melrivo.analytics.AnalyticsEventSource
import com.melrivo.assistance.MelrivoAssistance
import com.melrivo.auth.MelrivoModule
import com.melrivo.client.analyticevents.AssistanceAnalyticsEvent
import com.melrivo.client.analyticevents.WalletAnalyticsEvent
import com.melrivo.client.interfaces.StringProvider
import com.melrivo.client.utils.getConnectionType
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.presentation.gameball.GameballManager
import com.melrivo.home.HomeModule
import com.melrivo.home.domain.analytics.events.AnalyticsEvent as HomeAnalyticsEvent
import com.melrivo.notification_center.NotificationCenter
import com.melrivo.onboarding.OnboardingSdk
import com.melrivo.triphistory.TripHistory
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.wallet.MelrivoModule as WalletMelrivoModule
import com.lantevex.yassirfinancialservices.module.MelrivoWalletSdk
import kotlinx.coroutines.launch

object MelrivoAnalytics {

    /**
     * Set by initAnalytics and read by logFacebookEvent; reading it before initAnalytics throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var app: Application
    /**
     * Set by initFirebaseAnalytics; logFirebaseEvent reads it, so any Firebase logging before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Call once. Each observer registers again on every call, so a second call would send each
     * event twice. The fields and SDKs are set before startObservers because observeForever hands
     * over a LiveData's current value immediately, and that value is routed at once.
     */
    fun initAnalytics(app: Application) {
        this.app = app
        initAdjust(app)
        initFirebaseAnalytics()
        initFacebookSdk()
        initLeanplum(app)
        startObservers()
        observeVtcErrors()
    }

    /**
     * observeForever has no lifecycle owner, so this observer stays registered for the life of the
     * process.
     */
    private fun observeProfileEvents() {
        MelrivoAccount.getInstance().events.observeForever { event ->
            routeEvent(event!!)
        }
    }

    private fun observeActivityEvents() {
        MelrivoActivity.getInstance().analyticsEvents.observeForever { event ->
            routeEvent(event!!)
        }
    }

    private fun handleAuthEvents() {
        // lifecycleScope runs on the main dispatcher, so routing for this flow happens on the main
        // thread while the flow emits.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            MelrivoModule.requireInstance().getAnalyticsEventsFlow().collect { value ->
                routeEvent(value)
            }
        }
    }

    private fun observeGameballEvents() {
        GameballManager.requireInstance().getEvents().observeForever { event ->
            routeEvent(event!!)
        }
    }

    private fun handleHomeEvents() {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // The try sits inside the collect lambda. A failure on one event is recorded to
            // Crashlytics and collection goes on with the next value.
            HomeModule.getInstance().analyticsFlow.collect { value ->
                try {
                    // Home screen errors go to Firebase only, tagged with the current network type
                    if (value.id == HomeAnalyticsEvent.SA_HOME_SCREEN_ERROR_RESPONSE_DATA ||
                        value.id == HomeAnalyticsEvent.SA_HOME_SCREEN_ERROR_VIEWED ||
                        value.id == HomeAnalyticsEvent.SA_HOME_SCREEN_ERROR_DNS_ISSUE
                    ) {
                        // toMutableMap copies the params, so the event's own map is left
                        // unchanged; for example {"code": "500"} becomes {"code": "500",
                        // "NetworkType": <current connection type>}.
                        val updatedParams = value.params.toMutableMap().apply {
                            this["NetworkType"] = getConnectionType()
                        }
                        logFirebaseEvent(value.id.label.toString(), updatedParams)
                        FirebaseCrashlytics.getInstance().recordException(Exception(value.id.label + "}"))
                    } else {
                        routeEvent(value)
                        // Non-error home events are routed normally and are also recorded in
                        // Crashlytics as non-fatal exceptions whose message is the label followed
                        // by the params.
                        FirebaseCrashlytics.getInstance().recordException(Exception(value.id.label + " : " + value.params))
                    }

                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    private fun handleNotificationCenterEvents() {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            NotificationCenter.requireInstance().analyticsEvents.collect { value ->
                routeEvent(value)
            }
        }
    }

    private fun observeOnboardingEvents() {
        OnboardingSdk.getInstance().events.observeForever { event ->
            routeEvent(event!!)
        }
    }

    private fun observeDashboardEvents() {
        MelrivoDashboard.getInstance().analyticsLiveData.observeForever { event ->
            routeEvent(event!!)
        }
    }

    private fun handleVTCEvents() {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            MelrivoVtc.getInstance().eventsFlow.collect { value ->
                routeEvent(value)
            }
        }
    }

    private fun observeTripHistoryEvents() {
        TripHistory.getInstance().events.observeForever { event ->
            routeEvent(event!!)
        }
    }

    /**
     * Wallet events carry a plain name and params. The name is wrapped in WalletAnalyticsEvent so
     * that routeInterfaceEvent can ask it for one name per SDK.
     */
    private fun observeWalletEvents() {
        WalletMelrivoModule.getInstance().analyticsData.observeForever { event ->
            val walletEvent = WalletAnalyticsEvent(event.name)
            routeInterfaceEvent(walletEvent, event.params)
        }
    }

    private fun handleWalletV2Events() {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            MelrivoWalletSdk.getAnalyticsEvents().collect { value ->
                routeEvent(value)
            }
        }
    }

    /**
     * Handled the same way as wallet events, with AssistanceAnalyticsEvent as the name provider.
     */
    private fun observeAssistanceEvents() {
        MelrivoAssistance.requireInstance().analyticsState.observeForever { event ->
            val assistanceEvent = AssistanceAnalyticsEvent(event.name)
            routeInterfaceEvent(assistanceEvent, event.params)
        }
    }

    /**
     * Sets up Adjust in the production environment with its logging suppressed. The registered
     * callbacks pass activity resume and pause to Adjust.
     */
    private fun initAdjust(application: Application) {
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val appToken = "YOUR_ADJUST_APP_TOKEN"
        val config = AdjustConfig(application, appToken, environment)
        config.setLogLevel(LogLevel.SUPRESS)
        Adjust.onCreate(config);
        application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    /**
     * Adds app-event logging to the Facebook SDK's log output; it does not change which events are
     * sent.
     */
    fun initFacebookSdk() {
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    /**
     * The Crashlytics log gets the log text and the exception is recorded as non-fatal. A null
     * state, log or exception is skipped on its own.
     */
    private fun observeVtcErrors() {
        MelrivoVtc.getInstance().state.observeForever { event ->
            event?.log?.let { FirebaseCrashlytics.getInstance().log(it) }
            event?.exception?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        }
    }

    fun initFirebaseAnalytics() {
        firebaseAnalytics = Firebase.analytics
    }

    /**
     * Context, variable parsing, lifecycle callbacks and production keys are all set before
     * Leanplum.start. LeanplumHelper.setup runs only after start.
     */
    private fun initLeanplum(application: Application) {
        Leanplum.setApplicationContext(application)
        Parser.parseVariables(application)
        LeanplumActivityHelper.enableLifecycleCallbacks(application)
        Leanplum.setAppIdForProductionMode(
            "YOUR_LEANPLUM_APP_ID",
            "YOUR_LEANPLUM_PRODUCTION_KEY"
        )
        // Leanplum 5.4, the served SDK, has no log level setting (setLogLevel(0)): it logs as it does by default
        Leanplum.start(application)
        LeanplumHelper.setup()
    }


    /**
     * Names come from routing and may be empty; an empty name sends nothing. Null params give an
     * event with no callback parameters.
     */
    private fun trackAdjustEvent(eventName: String, params: Map<String, String>?) {
        if (eventName.isNotEmpty()) {
            val adjustEvent = AdjustEvent(eventName)
            params?.forEach { (key, value) ->
                adjustEvent.addCallbackParameter(key, value)
            }
            Adjust.trackEvent(adjustEvent)
        }
    }

    private fun logFacebookEvent(eventName: String, params: Map<String, String>?) {
        if (eventName.isNotEmpty()) {
            // A new logger is created on each call from the stored app. Null params pass a null
            // bundle.
            val logger = AppEventsLogger.newLogger(app)
            val bundle = params?.let {
                Bundle().apply {
                    it.forEach { (key, value) -> putString(key, value) }
                }
            }
            logger.logEvent(eventName, bundle)
        }
    }

    private fun logFirebaseEvent(
        eventName: String,
        params: Map<String, String>?
    ) {
        if (eventName.isNotEmpty()) {
            // With null params the bundle is empty, and the event is logged with no parameters.
            val builder = ParametersBuilder()
            params?.forEach { (key, value) ->
                builder.param(key, value)
            }
            firebaseAnalytics.logEvent(eventName, builder.bundle)
        }
    }

    private fun trackLeanplumEvent(eventName: String, params: Map<String, String>?) {
        if (eventName.isNotEmpty()) {
            // The params map is passed as given, null included.
            Leanplum.track(eventName, params)
        }
    }

    // Sends the event to Adjust, Facebook, Firebase and Leanplum, each under its own key when set
    private fun routeEvent(e: AnalyticsEventSource) {
        // Each SDK name is checked for null separately. For an id with category "c", name null,
        // label "l" and action null, only Adjust gets "c" and Firebase gets "l".
        e.id.category?.let { trackAdjustEvent(it, e.params) }
        e.id.name?.let { logFacebookEvent(it, e.params) }
        e.id.label?.let { logFirebaseEvent(it, e.params) }
        e.id.action?.let { trackLeanplumEvent(it, e.params) }
    }

    /**
     * The provider's names are not checked for null here; the helpers below drop any name that is
     * empty.
     */
    private fun routeInterfaceEvent(provider: StringProvider, params: Map<String, String>?) {
        trackAdjustEvent(provider.caption(), params)
        logFacebookEvent(provider.hint(), params)
        logFirebaseEvent(provider.placeholder(), params)
        trackLeanplumEvent(provider.label(), params)
    }

    /**
     * Each call here registers one observer or launches one collector, and none of them is removed
     * later.
     */
    private fun startObservers() {
        handleAuthEvents()
        handleVTCEvents()
        observeTripHistoryEvents()
        handleNotificationCenterEvents()
        observeProfileEvents()
        handleHomeEvents()
        observeDashboardEvents()
        observeOnboardingEvents()
        observeWalletEvents()
        handleWalletV2Events()
        observeGameballEvents()
        observeAssistanceEvents()
        observeActivityEvents()
    }

    /**
     * Only resume and pause are passed to Adjust; the other callbacks are left empty.
     */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

    }

}
