/*
 * Exposes the global AppConfig object through AppConfigSource by reading it on every access, so
 * each value reflects AppConfig at the moment of the call. Nullable strings become empty strings,
 * and a missing storeModel falls back to default feature flags.
 */
package com.melrivo.darkstore.repositories.melrivoExpressDarkStoreRepository

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.melrivo.darkstore.AppConfig
import com.melrivo.darkstore.repositories.communModels.DarkStoreFeatureFlags
import com.melrivo.darkstore.utils.enums.AppEnvironmentType
import com.melrivo.darkstore.utils.enums.toScreenType

internal class AppConfigSourceImpl : AppConfigSource {
  override val apiBaseUrl: String
    get() = AppConfig.storeUrl.orEmpty()
  override val storeId: String?
    get() = AppConfig.storeId
  override val countryCode: String
    get() = AppConfig.countryCode.orEmpty()
  override val remoteConfigValues: Map<String, FirebaseRemoteConfigValue>?
    get() = AppConfig.remoteConfigValues

  override var featureFlagsConfig: DarkStoreFeatureFlags
    get() = AppConfig.storeModel ?: DarkStoreFeatureFlags()
    set(featuresFlagsConfig) {
      AppConfig.storeModel = featuresFlagsConfig
    }
  override val appVersion: String
    get() = AppConfig.apiKey.orEmpty()
  override val appId: String
    get() = AppConfig.clientId.orEmpty()

  /**
   * Only the start route and its category are reset, so the route opens once. Store, country,
   * feature flags and remote config values stay as they are.
   */
  override fun clearConfig() {
    // Afterwards apiBaseUrl reads as an empty string and environmentType is derived from null.
    AppConfig.environmentType = null
    AppConfig.storeUrl = null
  }

  override val environmentType: AppEnvironmentType
    get() = toScreenType(AppConfig.environmentType)
}
