/*
 * Produces an ObserveMarketConfigUseCase from a ConfigRepository taken from a provider. get
 * resolves the provider on each call and passes the repository to newInstance, so every call
 * yields a new use case. create only stores the provider and does not resolve it.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import com.lantevex.yassirfinancialservices.domain.config.data.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearConfigUseCaseFactory implements Factory<ObserveMarketConfigUseCase> {
  public final Provider<ConfigRepository> configRepository;

  public ClearConfigUseCaseFactory(Provider<ConfigRepository> configRepository) {
    this.configRepository = configRepository;
  }

  @Override
  public ObserveMarketConfigUseCase get() {
    return newInstance(configRepository.get());
  }

  public static ClearConfigUseCaseFactory create(Provider<ConfigRepository> configRepository) {
    return new ClearConfigUseCaseFactory(configRepository);
  }

  public static ObserveMarketConfigUseCase newInstance(ConfigRepository configRepository) {
    return new ObserveMarketConfigUseCase(configRepository);
  }
}
