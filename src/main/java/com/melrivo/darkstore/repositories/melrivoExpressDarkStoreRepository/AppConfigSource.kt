package com.melrivo.darkstore.repositories.melrivoExpressDarkStoreRepository

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.melrivo.darkstore.repositories.communModels.DarkStoreFeatureFlags
import com.melrivo.darkstore.utils.enums.AppEnvironmentType

/**
 * storeId and remoteConfigValues are nullable here, as AppConfig holds them until the host
 * configures the store.
 */
interface AppConfigSource {
  val apiBaseUrl: String
  val storeId: String?
  val countryCode: String
  val remoteConfigValues: Map<String, FirebaseRemoteConfigValue>?
  var featureFlagsConfig: DarkStoreFeatureFlags
  val appVersion: String
  val appId: String
  fun clearConfig()
  val environmentType: AppEnvironmentType
}
