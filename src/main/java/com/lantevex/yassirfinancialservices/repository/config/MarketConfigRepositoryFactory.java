/*
 * Builds a MarketConfigRepositoryImpl from a remote service, two config stores, a token provider
 * and a coroutine dispatcher. The constructor and create capture the providers unresolved. get
 * resolves them, and newInstance passes them positionally to the repository constructor. Of the
 * two stores, MarketConfigCache comes from RemoteConfigDataSourceFactory, and
 * MarketConfigDataSource, built from Json and SharedPreferences, comes from ConfigCacheFactory.
 */
package com.lantevex.yassirfinancialservices.repository.config;

import com.lantevex.yassirfinancialservices.domain.network.data.TokenProvider;
import com.lantevex.yassirfinancialservices.repository.config.datasource.MarketConfigCache;
import com.lantevex.yassirfinancialservices.repository.config.datasource.MarketConfigDataSource;
import com.lantevex.yassirfinancialservices.repository.config.datasource.MarketConfigService;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;

public final class MarketConfigRepositoryFactory implements Factory<MarketConfigRepositoryImpl> {
  public final javax.inject.Provider<MarketConfigService> marketConfigServiceProvider;

  /**
   * Named as a data source but typed MarketConfigCache, and fills the repository's second
   * argument.
   */
  public final javax.inject.Provider<MarketConfigCache> marketDataSourceProvider;

  /**
   * Named as a cache but typed MarketConfigDataSource, the store built from Json and
   * SharedPreferences, and passed third.
   */
  public final javax.inject.Provider<MarketConfigDataSource> marketCacheProvider;

  /**
   * Carries a TokenProvider, not a network data source, as the fourth argument.
   */
  public final javax.inject.Provider<TokenProvider> networkDataSourceProvider;

  /**
   * Carries a CoroutineDispatcher, not a scope, and is passed last.
   */
  public final javax.inject.Provider<CoroutineDispatcher> coroutineScopeProvider;

  public MarketConfigRepositoryFactory(
      javax.inject.Provider<MarketConfigService> marketConfigServiceProvider,
      javax.inject.Provider<MarketConfigCache> marketDataSourceProvider,
      javax.inject.Provider<MarketConfigDataSource> marketCacheProvider,
      javax.inject.Provider<TokenProvider> networkDataSourceProvider,
      javax.inject.Provider<CoroutineDispatcher> coroutineScopeProvider) {
    this.marketConfigServiceProvider = marketConfigServiceProvider;
    this.marketDataSourceProvider = marketDataSourceProvider;
    this.marketCacheProvider = marketCacheProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static MarketConfigRepositoryFactory create(
      javax.inject.Provider<MarketConfigService> marketConfigServiceProvider,
      javax.inject.Provider<MarketConfigCache> marketDataSourceProvider,
      javax.inject.Provider<MarketConfigDataSource> marketCacheProvider,
      javax.inject.Provider<TokenProvider> networkDataSourceProvider,
      javax.inject.Provider<CoroutineDispatcher> coroutineScopeProvider) {
    return new MarketConfigRepositoryFactory(
        marketConfigServiceProvider,
        marketDataSourceProvider,
        marketCacheProvider,
        networkDataSourceProvider,
        coroutineScopeProvider);
  }

  /**
   * The parameter names mirror the misleading field names. When adding or moving a dependency,
   * match positions by type: service, cache, data source, token provider, dispatcher.
   */
  public static MarketConfigRepositoryImpl newInstance(
      MarketConfigService marketConfigService,
      MarketConfigCache marketDataSource,
      MarketConfigDataSource marketCache,
      TokenProvider networkDataSource,
      CoroutineDispatcher coroutineScope) {
    return new MarketConfigRepositoryImpl(
        marketConfigService, marketDataSource, marketCache, networkDataSource, coroutineScope);
  }

  /**
   * Each call resolves all five providers left to right, including the CoroutineDispatcher provider, and builds a
   * new repository. Keeping one repository needs caching or scoping outside this class.
   */
  @Override
  public MarketConfigRepositoryImpl get() {
    return newInstance(
        marketConfigServiceProvider.get(),
        marketDataSourceProvider.get(),
        marketCacheProvider.get(),
        networkDataSourceProvider.get(),
        coroutineScopeProvider.get());
  }
}
