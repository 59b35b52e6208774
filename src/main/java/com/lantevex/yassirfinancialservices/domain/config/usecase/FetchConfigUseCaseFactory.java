/*
 * Produces a GetMarketCodeUseCase from a ConfigRepository provider, resolving the provider on each
 * get and building a new use case through newInstance. Its output type is what
 * AnalyticsSessionUseCaseFactory takes as its first provider, so it can feed the EventEnricher
 * built there.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import com.lantevex.yassirfinancialservices.domain.config.data.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchConfigUseCaseFactory implements Factory<GetMarketCodeUseCase> {
  public final Provider<ConfigRepository> configRepository;

  public FetchConfigUseCaseFactory(Provider<ConfigRepository> configRepository) {
    this.configRepository = configRepository;
  }

  @Override
  public GetMarketCodeUseCase get() {
    return newInstance(configRepository.get());
  }

  public static FetchConfigUseCaseFactory create(Provider<ConfigRepository> configRepository) {
    return new FetchConfigUseCaseFactory(configRepository);
  }

  public static GetMarketCodeUseCase newInstance(ConfigRepository configRepository) {
    return new GetMarketCodeUseCase(configRepository);
  }
}
