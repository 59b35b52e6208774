/*
 * Builds a FlowTypeLocalDataSource over Android SharedPreferences, which ConfigRepositoryFactory
 * then wraps. The provider is resolved only in get. Each get wraps whatever SharedPreferences the
 * provider returns in a new data source.
 */
package com.lantevex.yassirfinancialservices.repository.config.datasource;

import android.content.SharedPreferences;

import dagger.internal.Factory;

public final class SharedPreferencesDataSourceFactory implements Factory<FlowTypeLocalDataSource> {
  public final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesDataSourceFactory(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static SharedPreferencesDataSourceFactory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesDataSourceFactory(sharedPreferencesProvider);
  }

  /**
   * Public and static, so a caller already holding SharedPreferences can build the data source
   * without a provider.
   */
  public static FlowTypeLocalDataSource newInstance(SharedPreferences sharedPreferences) {
    return new FlowTypeLocalDataSource(sharedPreferences);
  }

  @Override
  public FlowTypeLocalDataSource get() {
    return newInstance(sharedPreferencesProvider.get());
  }
}
