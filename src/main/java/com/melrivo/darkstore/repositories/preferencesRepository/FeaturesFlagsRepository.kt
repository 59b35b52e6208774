package com.melrivo.darkstore.repositories.preferencesRepository

import com.melrivo.darkstore.repositories.communModels.DarkStoreFeatureFlags

/**
 * Interface for managing  features flags related to the DarkStore feature.
 * This interface defines methods for retrieving and storing features flags.
 * @see DarkStoreFeatureFlags
 */
interface FeaturesFlagsRepository {
    /**
     * Saves the provided feature flags to the preferences repository.
     * @param featuresFlags The feature flags to be saved.
     */
    suspend fun saveFeaturesFlags(featuresFlags: DarkStoreFeatureFlags)

    /**
     * Reports whether saveWelcomeMessageShown has been recorded; the shown implementation returns
     * false until then.
     */
    suspend fun getIsWelcomeMessageShown(): Boolean

    /**
     * Retrieves the feature flags from the preferences repository.
     * @return The feature flags.
     */
    suspend fun getFeaturesFlags(): DarkStoreFeatureFlags

    /**
     * Marks the welcome message as shown; this interface has no way to reset it.
     */
    suspend fun saveWelcomeMessageShown()
}
