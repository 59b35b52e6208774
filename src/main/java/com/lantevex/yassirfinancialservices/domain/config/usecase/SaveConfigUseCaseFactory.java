/*
 * Produces a GetMarketInfoUseCase layered on a GetMarketConfigUseCase from a provider. get
 * resolves that provider on each call and passes the result to newInstance, which returns a new
 * use case. create only stores the provider.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveConfigUseCaseFactory implements Factory<GetMarketInfoUseCase> {
  public final Provider<GetMarketConfigUseCase> configStore;

  public SaveConfigUseCaseFactory(Provider<GetMarketConfigUseCase> configStore) {
    this.configStore = configStore;
  }

  @Override
  public GetMarketInfoUseCase get() {
    return newInstance(configStore.get());
  }

  public static SaveConfigUseCaseFactory create(Provider<GetMarketConfigUseCase> configStore) {
    return new SaveConfigUseCaseFactory(configStore);
  }

  public static GetMarketInfoUseCase newInstance(GetMarketConfigUseCase configStore) {
    return new GetMarketInfoUseCase(configStore);
  }
}
