/*
 * Builds a RemoteConfigRepository whose sole dependency is a DecimalSymbolsProvider, which
 * LocalConfigDataSourceFactory creates with no arguments. The field and parameter call it a remote
 * data source, but only its type decides what is passed. get builds a new repository on every
 * call.
 */
package com.lantevex.yassirfinancialservices.repository.config;

import com.lantevex.yassirfinancialservices.repository.config.datasource.DecimalSymbolsProvider;

import dagger.internal.Factory;

public final class RemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  public final javax.inject.Provider<DecimalSymbolsProvider> remoteDataSourceProvider;

  public RemoteConfigRepositoryFactory(
      javax.inject.Provider<DecimalSymbolsProvider> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static RemoteConfigRepositoryFactory create(
      javax.inject.Provider<DecimalSymbolsProvider> remoteDataSourceProvider) {
    return new RemoteConfigRepositoryFactory(remoteDataSourceProvider);
  }

  public static RemoteConfigRepository newInstance(DecimalSymbolsProvider remoteDataSource) {
    return new RemoteConfigRepository(remoteDataSource);
  }

  @Override
  public RemoteConfigRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
