/*
 * Records the session from the current app config, then reports which home sections are turned
 * off. Credentials are saved first. When remote config values are present, they are converted and
 * stored as feature flags. Flags are then read back from preferences, copied onto the config
 * source and checked one by one, and each disabled flag triggers its own callback.
 * notifySessionSaved runs last, after all flag callbacks.
 */
package com.melrivo.darkstore.modules.home.businessLogic.usecase.saveSessionUseCase

import com.melrivo.darkstore.modules.home.businessLogic.model.StoreCredentialsItem
import com.melrivo.darkstore.repositories.communModels.DarkStoreFeatureFlags.FlagsFactory.fromRemoteConfig
import com.melrivo.darkstore.repositories.preferencesRepository.FeaturesFlagsRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.melrivoExpressDarkStoreRepository.AppConfigSource

class SaveSessionUseCase(
    private val credentialsRepository: SettingsRepository,
    private val settingsPreferencesRepository: FeaturesFlagsRepository,
    private val melrivoExpressDarkStoreRepository: AppConfigSource
) {
    suspend operator fun invoke(
        notifyPopularProductsIsDisabled: () -> Unit,
        notifyRecommendedProductsIsDisabled: () -> Unit,
        notifySecondaryBannerIsDisabled: () -> Unit,
        notifyFrequentlyPurchasedProductsIsDisabled: () -> Unit,
        notifyCustomProductsCarouselIsDisabled: () -> Unit,
        notifySessionSaved: () -> Unit,
    ) {
        credentialsRepository.saveCredentials(
            StoreCredentialsItem(
                storeId = melrivoExpressDarkStoreRepository.storeId,
                // Express configures AppConfig.countryCode with its user's id (getCurrentCountryCode).
                userId = melrivoExpressDarkStoreRepository.countryCode,
                latitude = melrivoExpressDarkStoreRepository.appId,
                longitude = melrivoExpressDarkStoreRepository.appVersion
            )
        )
        // With no remoteConfigValues, nothing is saved here, and the flags read below are whatever
        // preferences already hold.
        melrivoExpressDarkStoreRepository.remoteConfigValues?.let {
            settingsPreferencesRepository.saveFeaturesFlags(
                it.fromRemoteConfig()
            )
        }
        // Flags are read back rather than taken from the conversion, so the same path works when
        // no remote values arrived. featureFlagsConfig is set before any callback fires.
        settingsPreferencesRepository.getFeaturesFlags().let { deploymentConfig ->
            melrivoExpressDarkStoreRepository.featureFlagsConfig = deploymentConfig
            if (deploymentConfig.isPopularProductsEnabled.not()) {
                notifyPopularProductsIsDisabled()
            }
            if (deploymentConfig.isRecommendedProductsEnabled.not()) {
                notifyRecommendedProductsIsDisabled()
            }
            if (deploymentConfig.isSecondaryBannerEnabled.not()) {
                notifySecondaryBannerIsDisabled()
            }
            if (deploymentConfig.isFrequentlyPurchasedProductsEnabled.not()) {
                notifyFrequentlyPurchasedProductsIsDisabled()
            }
            if (deploymentConfig.isCustomProductsCarouselEnabled.not()) {
                notifyCustomProductsCarouselIsDisabled()
            }
        }
        // Runs even when several callbacks above fired; those callbacks are not mutually
        // exclusive.
        notifySessionSaved()
    }
}
