/*
 * Builds a ConfigRepository on top of a FlowTypeLocalDataSource, which
 * SharedPreferencesDataSourceFactory builds over SharedPreferences. get resolves the single
 * provider and builds a new repository on each call.
 */
package com.lantevex.yassirfinancialservices.repository.config;

import com.lantevex.yassirfinancialservices.repository.config.datasource.FlowTypeLocalDataSource;

import dagger.internal.Factory;

public final class ConfigRepositoryFactory implements Factory<ConfigRepository> {
  /**
   * Supplies the FlowTypeLocalDataSource, the repository's only constructor argument.
   */
  public final javax.inject.Provider<FlowTypeLocalDataSource> localDataSourceProvider;

  public ConfigRepositoryFactory(javax.inject.Provider<FlowTypeLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static ConfigRepositoryFactory create(
      javax.inject.Provider<FlowTypeLocalDataSource> localDataSourceProvider) {
    return new ConfigRepositoryFactory(localDataSourceProvider);
  }

  public static ConfigRepository newInstance(FlowTypeLocalDataSource localDataSource) {
    return new ConfigRepository(localDataSource);
  }

  @Override
  public ConfigRepository get() {
    return newInstance(localDataSourceProvider.get());
  }
}
