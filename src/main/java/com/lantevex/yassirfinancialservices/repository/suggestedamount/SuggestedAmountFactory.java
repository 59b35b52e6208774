package com.lantevex.yassirfinancialservices.repository.suggestedamount;

import com.lantevex.yassirfinancialservices.domain.config.data.ConfigRepository;

import dagger.internal.e;

import javax.inject.Provider;

import kotlinx.coroutines.g0;

/**
 * Holds only providers; the scope and ConfigRepository are fetched when get() runs, never while
 * this factory is built.
 */
public final class SuggestedAmountFactory implements e<SuggestedAmountRepository> {
  public final Provider<g0> scopeProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public SuggestedAmountFactory(Provider<g0> scopeProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.scopeProvider = scopeProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static SuggestedAmountFactory create(Provider<g0> scopeProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SuggestedAmountFactory(scopeProvider, configRepositoryProvider);
  }

  public static SuggestedAmountRepository newInstance(g0 scope,
      ConfigRepository configRepository) {
    return new SuggestedAmountRepository(scope, configRepository);
  }

  /**
   * Every call returns a new SuggestedAmountRepository, with the scope passed first and the
   * ConfigRepository second.
   */
  @Override
  public SuggestedAmountRepository get() {
    return newInstance(scopeProvider.get(), configRepositoryProvider.get());
  }
}
