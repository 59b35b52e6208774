/*
 * Persists the dark store feature flags and a welcome-message marker as boolean preferences in the
 * injected DataStore. saveFeaturesFlags writes all five flags. getFeaturesFlags copies whichever
 * flags are stored onto a freshly built default object, so flags never saved keep those defaults.
 * The welcome marker is stored separately and only ever moves from absent to true. The key names
 * identify values already stored on disk, so renaming one makes earlier saves unreadable.
 */
package com.melrivo.darkstore.repositories.preferencesRepository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.melrivo.darkstore.repositories.communModels.DarkStoreFeatureFlags
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Implementation of FeaturesFlagsRepository for managing feature flags related to the
 * DarkStore feature using DataStore Preferences.
 * @param dataStore The DataStore instance used for managing preferences.
 * @see FeaturesFlagsRepository
 */
class SettingsPreferencesRepository(private val dataStore: DataStore<Preferences>) :
    FeaturesFlagsRepository {
    /**
     * This key is never touched by saveFeaturesFlags or getFeaturesFlags.
     */
    private val welcomeMessageShownKey = booleanPreferencesKey("ds_welcome_message_shown")

    private val popularProductsEnabledKey = booleanPreferencesKey("is_popular_products_enabled")
    private val recommendedProductsEnabledKey =
        booleanPreferencesKey("is_recommended_products_enabled")
    private val secondaryBannerEnabledKey = booleanPreferencesKey("is_secondary_banner_enabled")
    private val frequentlyPurchasedEnabledKey =
        booleanPreferencesKey("is_frequently_purchased_products_enabled")
    private val customProductsCarouselEnabledKey =
        booleanPreferencesKey("is_custom_products_carousel_enabled")

    /**
     * All five assignments run inside one edit transaction, so readers see either none or all of
     * them.
     */
    override suspend fun saveFeaturesFlags(featuresFlags: DarkStoreFeatureFlags) {
        dataStore.edit { preferences ->
            preferences[popularProductsEnabledKey] = featuresFlags.isPopularProductsEnabled

            preferences[recommendedProductsEnabledKey] =
                featuresFlags.isRecommendedProductsEnabled

            preferences[secondaryBannerEnabledKey] = featuresFlags.isSecondaryBannerEnabled

            preferences[frequentlyPurchasedEnabledKey] =
                featuresFlags.isFrequentlyPurchasedProductsEnabled

            preferences[customProductsCarouselEnabledKey] =
                featuresFlags.isCustomProductsCarouselEnabled
        }
    }

    /**
     * An absent key reads as false, so before saveWelcomeMessageShown runs the message counts as
     * not shown.
     */
    override suspend fun getIsWelcomeMessageShown(): Boolean {
        return dataStore.data.map { preferences ->
            preferences[welcomeMessageShownKey] ?: false
        }.first()
    }

    /**
     * The map lambda mutates featuresFlags as a side effect, and its Unit result is discarded.
     * first() collects one emission, so the lambda runs exactly once. For example, if only
     * is_popular_products_enabled is stored as false, the result has that flag false and the other
     * four at the DarkStoreFeatureFlags defaults.
     */
    override suspend fun getFeaturesFlags(): DarkStoreFeatureFlags {
        val featuresFlags = DarkStoreFeatureFlags()
        // Only the first snapshot of the preferences is read; stored values override the defaults.
        dataStore.data.map { preferences ->
            preferences[popularProductsEnabledKey]?.let {
                featuresFlags.isPopularProductsEnabled = it
            }
            preferences[recommendedProductsEnabledKey]?.let {
                featuresFlags.isRecommendedProductsEnabled = it
            }
            preferences[secondaryBannerEnabledKey]?.let {
                featuresFlags.isSecondaryBannerEnabled = it
            }
            preferences[customProductsCarouselEnabledKey]?.let {
                featuresFlags.isCustomProductsCarouselEnabled = it
            }
            preferences[frequentlyPurchasedEnabledKey]?.let {
                featuresFlags.isFrequentlyPurchasedProductsEnabled = it
            }
        }.first()
        return featuresFlags
    }

    /**
     * Nothing in this class sets the marker back to false, so once shown it stays shown.
     */
    override suspend fun saveWelcomeMessageShown() {
        dataStore.edit { preferences ->
            preferences[welcomeMessageShownKey] = true
        }
    }
}
