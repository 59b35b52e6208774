/*
 * Produces a GetMarketPolicyUseCase from a GetMarketConfigUseCase provider. Like
 * ObserveConfigUseCaseFactory, it depends on the output of ConfigStoreFactory rather than on the
 * repository. Every get call resolves the provider and builds a new instance.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshConfigUseCaseFactory implements Factory<GetMarketPolicyUseCase> {
  public final Provider<GetMarketConfigUseCase> configStore;

  public RefreshConfigUseCaseFactory(Provider<GetMarketConfigUseCase> configStore) {
    this.configStore = configStore;
  }

  @Override
  public GetMarketPolicyUseCase get() {
    return newInstance(configStore.get());
  }

  public static RefreshConfigUseCaseFactory create(Provider<GetMarketConfigUseCase> configStore) {
    return new RefreshConfigUseCaseFactory(configStore);
  }

  public static GetMarketPolicyUseCase newInstance(GetMarketConfigUseCase configStore) {
    return new GetMarketPolicyUseCase(configStore);
  }
}
