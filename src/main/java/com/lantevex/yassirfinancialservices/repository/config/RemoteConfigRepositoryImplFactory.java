/*
 * Builds a RemoteConfigRepositoryImpl from a remote config service, a RefreshSignal and a
 * coroutine dispatcher. The three providers stay untouched until get, which resolves them and
 * hands the values to newInstance. RemoteConfigServiceFactory supplies RefreshSignal, and its get
 * creates a new signal on every call.
 */
package com.lantevex.yassirfinancialservices.repository.config;

import com.lantevex.yassirfinancialservices.repository.config.datasource.RefreshSignal;
import com.lantevex.yassirfinancialservices.repository.config.datasource.RemoteConfigService;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dependencies are matched by type. remoteCacheProvider carries a RefreshSignal, and
 * remoteScopeProvider carries CoroutineDispatcher.
 */
public final class RemoteConfigRepositoryImplFactory implements Factory<RemoteConfigRepositoryImpl> {
  /**
   * The one dependency whose field name matches its type.
   */
  public final javax.inject.Provider<RemoteConfigService> remoteConfigServiceProvider;

  public final javax.inject.Provider<RefreshSignal> remoteCacheProvider;

  public final javax.inject.Provider<CoroutineDispatcher> remoteScopeProvider;

  public RemoteConfigRepositoryImplFactory(
      javax.inject.Provider<RemoteConfigService> remoteConfigServiceProvider,
      javax.inject.Provider<RefreshSignal> remoteCacheProvider,
      javax.inject.Provider<CoroutineDispatcher> remoteScopeProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.remoteCacheProvider = remoteCacheProvider;
    this.remoteScopeProvider = remoteScopeProvider;
  }

  public static RemoteConfigRepositoryImplFactory create(
      javax.inject.Provider<RemoteConfigService> remoteConfigServiceProvider,
      javax.inject.Provider<RefreshSignal> remoteCacheProvider,
      javax.inject.Provider<CoroutineDispatcher> remoteScopeProvider) {
    return new RemoteConfigRepositoryImplFactory(
        remoteConfigServiceProvider, remoteCacheProvider, remoteScopeProvider);
  }

  /**
   * Positional order is service, signal, then CoroutineDispatcher. The distinct types make a misordered call fail
   * to compile.
   */
  public static RemoteConfigRepositoryImpl newInstance(
      RemoteConfigService remoteConfigService, RefreshSignal remoteCache, CoroutineDispatcher remoteScope) {
    return new RemoteConfigRepositoryImpl(remoteConfigService, remoteCache, remoteScope);
  }

  @Override
  public RemoteConfigRepositoryImpl get() {
    // Builds a new repository on every call; nothing here caches the result or the resolved
    // dependencies.
    return newInstance(
        remoteConfigServiceProvider.get(),
        remoteCacheProvider.get(),
        remoteScopeProvider.get());
  }
}
