/*
 * Produces an UpdateMarketConfigUseCase from a ConfigRepository and a GetFlowTypeUseCase, each
 * reached through a provider. get resolves the repository first and the flow-type use case second,
 * matching the constructor's argument order, and builds a new instance per call. create only
 * stores both providers without resolving them.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import com.lantevex.yassirfinancialservices.domain.config.data.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncConfigUseCaseFactory implements Factory<UpdateMarketConfigUseCase> {
  public final Provider<ConfigRepository> configRepository;

  /**
   * Can be backed by ReadConfigUseCaseFactory, which builds GetFlowTypeUseCase.
   */
  public final Provider<GetFlowTypeUseCase> readConfigUseCase;

  public SyncConfigUseCaseFactory(Provider<ConfigRepository> configRepository,
      Provider<GetFlowTypeUseCase> readConfigUseCase) {
    this.configRepository = configRepository;
    this.readConfigUseCase = readConfigUseCase;
  }

  @Override
  public UpdateMarketConfigUseCase get() {
    return newInstance(configRepository.get(), readConfigUseCase.get());
  }

  public static SyncConfigUseCaseFactory create(Provider<ConfigRepository> configRepository,
      Provider<GetFlowTypeUseCase> readConfigUseCase) {
    return new SyncConfigUseCaseFactory(configRepository, readConfigUseCase);
  }

  public static UpdateMarketConfigUseCase newInstance(ConfigRepository configRepository,
      GetFlowTypeUseCase readConfigUseCase) {
    return new UpdateMarketConfigUseCase(configRepository, readConfigUseCase);
  }
}
