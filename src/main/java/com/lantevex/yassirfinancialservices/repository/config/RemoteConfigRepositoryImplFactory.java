package com.lantevex.yassirfinancialservices.repository.config;

import com.lantevex.yassirfinancialservices.repository.config.datasource.RefreshSignal;
import com.lantevex.yassirfinancialservices.repository.config.datasource.RemoteConfigService;

import dagger.internal.Factory;
import kotlinx.coroutines.g0;

/**
 * Dependencies are matched by type. remoteCacheProvider carries a RefreshSignal, and
 * remoteScopeProvider carries g0.
 */
public final class RemoteConfigRepositoryImplFactory implements Factory<RemoteConfigRepositoryImpl> {
  public final javax.inject.Provider<RemoteConfigService> remoteConfigServiceProvider;

  public final javax.inject.Provider<RefreshSignal> remoteCacheProvider;

  public final javax.inject.Provider<g0> remoteScopeProvider;

  public RemoteConfigRepositoryImplFactory(
      javax.inject.Provider<RemoteConfigService> remoteConfigServiceProvider,
      javax.inject.Provider<RefreshSignal> remoteCacheProvider,
      javax.inject.Provider<g0> remoteScopeProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.remoteCacheProvider = remoteCacheProvider;
    this.remoteScopeProvider = remoteScopeProvider;
  }

  public static RemoteConfigRepositoryImplFactory create(
      javax.inject.Provider<RemoteConfigService> remoteConfigServiceProvider,
      javax.inject.Provider<RefreshSignal> remoteCacheProvider,
      javax.inject.Provider<g0> remoteScopeProvider) {
    return new RemoteConfigRepositoryImplFactory(
        remoteConfigServiceProvider, remoteCacheProvider, remoteScopeProvider);
  }

  /**
   * Positional order is service, signal, then g0. The distinct types make a misordered call fail
   * to compile.
   */
  public static RemoteConfigRepositoryImpl newInstance(
      RemoteConfigService remoteConfigService, RefreshSignal remoteCache, g0 remoteScope) {
    return new RemoteConfigRepositoryImpl(remoteConfigService, remoteCache, remoteScope);
  }

  /**
   * Resolves all three providers on each call, so a new repository is built every time.
   */
  @Override
  public RemoteConfigRepositoryImpl get() {
    return newInstance(
        remoteConfigServiceProvider.get(),
        remoteCacheProvider.get(),
        remoteScopeProvider.get());
  }
}
