/*
 * Supplies SuggestedAmountRepository objects by resolving a CoroutineDispatcher and a
 * ConfigRepository from their providers whenever get() runs, and passing them in that order to the
 * repository constructor. The static create() and newInstance() let callers build the factory or
 * the repository directly.
 */
package com.lantevex.yassirfinancialservices.repository.suggestedamount;

import com.lantevex.yassirfinancialservices.domain.config.data.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SuggestedAmountFactory implements Factory<SuggestedAmountRepository> {
  public final Provider<CoroutineDispatcher> scopeProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public SuggestedAmountFactory(Provider<CoroutineDispatcher> scopeProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.scopeProvider = scopeProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static SuggestedAmountFactory create(Provider<CoroutineDispatcher> scopeProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SuggestedAmountFactory(scopeProvider, configRepositoryProvider);
  }

  public static SuggestedAmountRepository newInstance(CoroutineDispatcher scope,
      ConfigRepository configRepository) {
    return new SuggestedAmountRepository(scope, configRepository);
  }

  @Override
  public SuggestedAmountRepository get() {
    // Java evaluates arguments left to right, so the dispatcher provider is queried before the
    // config repository provider on every call.
    return newInstance(scopeProvider.get(), configRepositoryProvider.get());
  }
}
