/*
 * Sets up LaunchDarkly for the current user and wires up feature flags. invoke builds a user model
 * from four injected use cases: the user id from GetThemeUseCase, the device id from
 * SaveDashboardUseCase, the phone from GetLocaleUseCase and the country code from
 * ObserveCatalogUseCase. It then initializes LaunchDarklyManager with the application. Every flag
 * name gathered from four module singletons is pushed once through applyFlagOverrides, and only
 * then are per-flag observers registered.
 */
package com.melrivo.dashboard.domain.usecase

import android.app.Application
import com.melrivo.activity.MelrivoActivity
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.util.featureflag.FeatureFlag
import com.melrivo.dashboard.util.featureflag.LaunchDarklyManager
import com.melrivo.dashboard.util.featureflag.LaunchDarklyUserModel
import com.melrivo.triphistory.TripHistory
import com.melrivo.vtcservice.MelrivoVtc
import timber.log.Timber

internal class InitLaunchDarklyUseCase(
    private val getUserIdUseCase: GetThemeUseCase,
    private val getDeviceIdUseCase: SaveDashboardUseCase,
    private val getUserPhoneUseCase: GetLocaleUseCase,
    private val getUserCountryCodeUseCase: ObserveCatalogUseCase,
) {

    /**
     * Each call reads the four singletons again and concatenates their lists in this order; a name
     * present in two lists appears twice.
     */
    fun getAllFeatureFlags(): List<String> {
        return listOf(
            MelrivoVtc.getInstance().getAllowedFlags(),
            TripHistory.getInstance().getFeatureNames(),
            MelrivoDashboard.getInstance().featureFlags,
            MelrivoActivity.getInstance().getEnabledFeatureFlags(),
        ).flatten().toList()
    }

    fun observeFlags() {
        getAllFeatureFlags().forEach { flagName ->
            Timber.d("Observe LaunchDarkly feature flag: $flagName")
            // The update callback forwards only the new value, without the flag name, to
            // propagateFlag.
            LaunchDarklyManager.observeFlag(flag = flagName) { featureValue ->
                Timber.d("LaunchDarkly feature flag $flagName updated: $featureValue")
                LaunchDarklyManager.propagateFlag(featureValue)
            }
        }
        // The base URL is applied once, after every observer has been registered, not on each
        // update.
        LaunchDarklyManager.applyBaseUrl()
    }

    fun startFlagObservation() {
        observeFlags()
    }

    fun applyFlagOverrides() {
        getAllFeatureFlags().forEach { flagName ->
            when (flagName) {
                // Only the retry-mechanism flag is pushed with an explicit true; every other name
                // uses the single-argument form.
                FeatureFlag.RETRY_MECHANISM_IS_ON_FLAG.key -> {
                    LaunchDarklyManager.propagateFlag(flagName, true)
                }
                else -> {
                    LaunchDarklyManager.propagateFlag(flagName)
                }
            }
        }
    }

    /**
     * Must be called from a coroutine, since all four user lookups suspend.
     */
    suspend operator fun invoke(app: Application) {
        // The lookups run one after another in argument order; the id, phone and country code may
        // be null, while the device id is non-null.
        val launchDarklyUserModel = LaunchDarklyUserModel(
            id = getUserIdUseCase(),
            phone = getUserPhoneUseCase(),
            deviceId = getDeviceIdUseCase(),
            countryCode = getUserCountryCodeUseCase()
        )

        LaunchDarklyManager.initializeWithUser(
            application = app,
            userContext = launchDarklyUserModel
        )

        // Overrides run before any observer is registered, so each flag is pushed once before
        // update callbacks exist.
        applyFlagOverrides()
        startFlagObservation()
    }
}
