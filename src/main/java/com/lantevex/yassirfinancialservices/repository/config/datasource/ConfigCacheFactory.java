/*
 * Builds the MarketConfigDataSource that MarketConfigRepositoryFactory takes as its third
 * argument, from a kotlinx.serialization Json instance and Android SharedPreferences. Despite this
 * factory's cache name, it produces the data source type; MarketConfigCache comes from
 * RemoteConfigDataSourceFactory.
 */
package com.lantevex.yassirfinancialservices.repository.config.datasource;

import android.content.SharedPreferences;

import dagger.internal.Factory;

public final class ConfigCacheFactory implements Factory<MarketConfigDataSource> {
  public final javax.inject.Provider<kotlinx.serialization.json.Json> jsonProvider;

  public final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public ConfigCacheFactory(
      javax.inject.Provider<kotlinx.serialization.json.Json> jsonProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.jsonProvider = jsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static ConfigCacheFactory create(
      javax.inject.Provider<kotlinx.serialization.json.Json> jsonProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConfigCacheFactory(jsonProvider, sharedPreferencesProvider);
  }

  public static MarketConfigDataSource newInstance(
      kotlinx.serialization.json.Json json, SharedPreferences sharedPreferences) {
    return new MarketConfigDataSource(json, sharedPreferences);
  }

  @Override
  public MarketConfigDataSource get() {
    // Resolves Json before SharedPreferences, matching the constructor order, and makes a new data
    // source on each call.
    return newInstance(jsonProvider.get(), sharedPreferencesProvider.get());
  }
}
