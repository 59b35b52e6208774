package com.melrivo.darkstore.repositories.melrivoExpressDarkStoreRepository

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.melrivo.darkstore.AppConfig
import com.melrivo.darkstore.repositories.communModels.DarkStoreFeatureFlags
import com.melrivo.darkstore.utils.enums.AppEnvironmentType
import com.melrivo.darkstore.utils.enums.toScreenType

/**
 * Every property reads AppConfig on each access, so values follow later changes to AppConfig.
 * Nothing is cached here.
 */
internal class AppConfigSourceImpl : AppConfigSource {
  override val apiBaseUrl: String
    get() = AppConfig.apiBaseUrl
  override val storeId: String
    get() = AppConfig.storeId
  override val countryCode: String
    get() = AppConfig.countryCode
  override val remoteConfigValues: Map<String, FirebaseRemoteConfigValue>
    get() = AppConfig.remoteConfigValues

  override var featureFlagsConfig: DarkStoreFeatureFlags
    get() = AppConfig.featureFlagsConfig
    set(featuresFlagsConfig) {
      AppConfig.featureFlagsConfig = featuresFlagsConfig
    }
  override val appVersion: String
    get() = AppConfig.appVersion
  override val appId: String
    get() = AppConfig.appId

  /**
   * Only the session and user tokens are reset. Store, country, feature flags and remote config
   * values stay as they are.
   */
  override fun clearConfig() {
    AppConfig.sessionToken = null
    AppConfig.userToken = null
  }

  override val environmentType: AppEnvironmentType
    get() = toScreenType(AppConfig.environmentType)
}
