/*
 * Produces a GetMarketConfigUseCase from a ConfigRepository taken from a provider. The use case it
 * builds is the input that ObserveConfigUseCaseFactory, RefreshConfigUseCaseFactory and
 * SaveConfigUseCaseFactory take through their own providers. get creates a new one on every call.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import com.lantevex.yassirfinancialservices.domain.config.data.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigStoreFactory implements Factory<GetMarketConfigUseCase> {
  public final Provider<ConfigRepository> configRepository;

  public ConfigStoreFactory(Provider<ConfigRepository> configRepository) {
    this.configRepository = configRepository;
  }

  @Override
  public GetMarketConfigUseCase get() {
    return newInstance(configRepository.get());
  }

  public static ConfigStoreFactory create(Provider<ConfigRepository> configRepository) {
    return new ConfigStoreFactory(configRepository);
  }

  public static GetMarketConfigUseCase newInstance(ConfigRepository configRepository) {
    return new GetMarketConfigUseCase(configRepository);
  }
}
