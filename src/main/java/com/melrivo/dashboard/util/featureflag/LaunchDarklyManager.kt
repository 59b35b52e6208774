package com.melrivo.dashboard.util.featureflag

import android.app.Application
import com.launchdarkly.sdk.ContextBuilder
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.melrivo.activity.MelrivoActivity
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.express.ExpressModule
import com.melrivo.home.HomeModule
import com.melrivo.triphistory.TripHistory
import com.melrivo.vtcservice.MelrivoVtc
import timber.log.Timber

/**
 * LaunchDarklyManager - A singleton manager for LaunchDarkly feature flag operations
 * 
 * This manager provides a convenient interface to LaunchDarkly SDK operations,
 * including initialization, context management, and feature flag evaluation.
 */
object LaunchDarklyManager {
    private var initialized = false
    private var currentContext: LDContext? = null
    private val initLock = Any()

    /**
     * Initialize LaunchDarkly SDK with default configuration
     * @param application Android Application instance
     */
    fun initialize(application: Application = MelrivoDashboard.getInstance().context.applicationContext as Application) {
        // This unlocked check is repeated under the lock, so only one caller ever runs
        // LDClient.init.
        if (initialized) return

        // The config and context are built before taking the lock, so the lock covers only init or
        // identify.
        val clientConfig = buildClientConfig()
        val context = createAnonymousContext()

        synchronized(initLock) {
            if (!initialized) {
                LDClient.init(application, clientConfig, context)
                currentContext = context
                initialized = true
            } else {
                // Initialized meanwhile: switch the current context to anonymous
                val anonymousContext = LDContext.builderFromContext(currentContext ?: context)
                    .anonymous(true)
                    .build()
                // The rebuilt context keeps the current context's key but is marked anonymous;
                // currentContext is updated even when get() returns null.
                LDClient.get()?.identify(anonymousContext)
                currentContext = anonymousContext
            }
        }
    }

    /**
     * Build LaunchDarkly client configuration with the dashboard's mobile key
     */
    fun buildClientConfig() = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
        .mobileKey(MelrivoDashboard.getInstance().launchDarklyMobileKey)
        .build()

    /**
     * Create a LaunchDarkly context from user information
     * @param userContext LaunchDarkly user model with user data
     */
    fun createUserContext(userContext: LaunchDarklyUserModel): LDContext? {
        val userId = userContext.id

        // A null id gives no context; initializeWithUser then falls back to the anonymous one.
        if (userId != null) {
            val builder = LDContext.builder(userId)
            addUserAttributes(builder, userContext)
            return builder.build()
        }
        return null
    }

    /**
     * Create an anonymous LaunchDarkly context
     * Used when no user information is available
     */
    fun createAnonymousContext(): LDContext = LDContext.builder("anonymous")
        .anonymous(true)
        .build()

    /**
     * Get a boolean feature flag value
     * @param flag Feature flag key
     * @param defaultValue Default value if flag is not found
     */
    fun getBooleanFlag(flag: String, defaultValue: Boolean): Boolean =
        LDClient.get().boolVariation(flag, defaultValue)


    // Reads a JSON array flag as a list of strings; entries without a string value become "".
    fun getStringListFlag(flag: String): List<String> {
        // A missing flag falls back to JSON null.
        val value = LDClient.get().jsonValueVariation(flag, LDValue.ofNull())
        return value?.values()?.toList()?.map { it.stringValue() ?: "" } ?: emptyList()
    }
    /**
     * Get a string feature flag value
     * @param flag Feature flag key
     * @param defaultValue Default value if flag is not found
     */
    fun getStringFlag(flag: String, defaultValue: String): String =
        LDClient.get().stringVariation(flag, defaultValue)

    /**
     * Always false.
     */
    fun shouldUseMockFlags(): Boolean = false

    /**
     * Observe flag changes for real-time updates
     * @param flag Feature flag key to observe
     * @param action Callback to execute when flag changes
     */
    fun observeFlag(flag: String, action: (String) -> Unit) {
        // The listener receives the flag key, not its value, so callers must read the value again
        // themselves.
        LDClient.get().registerFeatureFlagListener(flag) { action(it) }
    }

    fun observeGameballPoints(action: (List<String>) -> Unit) {

        // Emits the current list once right away, then again on every change.
        action(getStringListFlag("GAMEBALL_ANDROID_POINTS_IN_AVATAR"))
        observeFlag("GAMEBALL_ANDROID_POINTS_IN_AVATAR") { action(getStringListFlag("GAMEBALL_ANDROID_POINTS_IN_AVATAR")) }
    }

    /**
     * reads the android_one_app_base_url flag and applies it to HomeModule,
     * then re-applies it whenever the flag changes.
     */
    fun applyBaseUrl() {
        // Applied once now and again on every change; the default is used whenever the flag cannot
        // be evaluated.
        HomeModule.getInstance().setActivityUrl(
            getStringFlag("android_one_app_base_url", "https://203.0.113.10")
        )
        observeFlag("android_one_app_base_url") {
            HomeModule.getInstance().setActivityUrl(
                getStringFlag("android_one_app_base_url", "https://203.0.113.10")
            )
        }
    }

    /**
     * Add user attributes to LaunchDarkly context builder
     */
    fun addUserAttributes(
        builder: ContextBuilder,
        userContext: LaunchDarklyUserModel,
    ) {
        // Add user attributes
        builder.set("walletUserRole", "customer")
        // walletUserRole is always "customer"; userCountry is set only when countryCode is not
        // null.
        userContext.countryCode?.let { builder.set("userCountry", it) }
    }

    /**
     * Initialize LaunchDarkly with user context
     * @param application Android Application instance
     * @param userContext LaunchDarkly user model with user data
     */
    fun initializeWithUser(application: Application, userContext: LaunchDarklyUserModel) {
        val clientConfig = buildClientConfig()
        // A user without an id is sent as the anonymous context.
        val context = createUserContext(userContext) ?: createAnonymousContext()

        synchronized(initLock) {
            if (!initialized) {
                LDClient.init(application, clientConfig, context)
                currentContext = context
                initialized = true
            } else {
                // Update existing client with new user
                updateUser(userContext)
            }
        }
    }

    /**
     * Update existing LaunchDarkly context
     * @param userContext LaunchDarkly user model with user data
     */
    fun updateUser(userContext: LaunchDarklyUserModel) {
        // Starting from the current context keeps attributes that are not overwritten below.
        val builder = LDContext.builderFromContext(currentContext ?: createAnonymousContext())

        userContext.id?.let { builder.key(it) }
        addUserAttributes(builder, userContext)

        val newContext = builder.build()
        LDClient.get()?.identify(newContext)

        currentContext = newContext
    }

    /**
     * Propagate flag status to all module setters
     */
    fun propagateFlag(flag: String, defaultValue: Boolean = false) {

        // Evaluated once; every module below gets this same value.
        val isEnabled = getBooleanFlag(flag, defaultValue)
        Timber.d("Feature flag $flag is enabled: $isEnabled")
        // Propagate to all modules
        MelrivoVtc.getInstance().setFeatureFlag(flag, isEnabled)
        TripHistory.getInstance().setFeatureFlag(flag, isEnabled)
        MelrivoDashboard.getInstance().setFeatureFlag(flag, isEnabled)
        MelrivoActivity.getInstance().setFeatureFlag(flag, isEnabled)
        
        // Special handling for order tracking feature flag
        if (flag == FeatureFlag.FEATURE_FLAG_ANDROID_IS_ORDER_LIVE_TRACKING_ENABLED.flagName()) {
            ExpressModule.getInstance().setOrdersEnabled(isEnabled)
        }
        
        if (flag == FeatureFlag.FEATURE_FLAG_AI_SUGGESTIONS_ENABLED.flagName()) {
            ExpressModule.getInstance().setCartEnabled(isEnabled)
        }
        if (flag == FeatureFlag.FEATURE_FLAG_GROCERIES_RECOMMENDED_ENABLED.flagName()) {
            Timber.d("FEATURE_FLAG_GROCERIES_RECOMMENDED_ENABLED $isEnabled")
            ExpressModule.getInstance().setCartOffers(isEnabled)
        }

        if (flag == FeatureFlag.FEATURE_FLAG_BUSY_RESTAURANT_ENABLED.flagName()) {
            ExpressModule.getInstance().updateStoreVisibility(isEnabled)
        }
    }



}
