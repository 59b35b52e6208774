/*
 * Produces a GetMarketLimitsUseCase on top of a GetMarketConfigUseCase rather than a repository,
 * so it sits one step after ConfigStoreFactory in the chain of factories. get resolves the
 * provider and builds a new use case on each call.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveConfigUseCaseFactory implements Factory<GetMarketLimitsUseCase> {
  public final Provider<GetMarketConfigUseCase> configStore;

  public ObserveConfigUseCaseFactory(Provider<GetMarketConfigUseCase> configStore) {
    this.configStore = configStore;
  }

  @Override
  public GetMarketLimitsUseCase get() {
    return newInstance(configStore.get());
  }

  public static ObserveConfigUseCaseFactory create(Provider<GetMarketConfigUseCase> configStore) {
    return new ObserveConfigUseCaseFactory(configStore);
  }

  public static GetMarketLimitsUseCase newInstance(GetMarketConfigUseCase configStore) {
    return new GetMarketLimitsUseCase(configStore);
  }
}
