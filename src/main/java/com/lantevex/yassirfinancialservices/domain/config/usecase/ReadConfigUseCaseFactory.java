/*
 * Produces a GetFlowTypeUseCase from a FlowTypeStore provider and creates a new use case on each
 * get. That use case is an input to both AnalyticsUseCaseFactory and SyncConfigUseCaseFactory,
 * which read it through their own providers.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import com.lantevex.yassirfinancialservices.domain.config.data.FlowTypeStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadConfigUseCaseFactory implements Factory<GetFlowTypeUseCase> {
  public final Provider<FlowTypeStore> configRepository;

  public ReadConfigUseCaseFactory(Provider<FlowTypeStore> configRepository) {
    this.configRepository = configRepository;
  }

  @Override
  public GetFlowTypeUseCase get() {
    return newInstance(configRepository.get());
  }

  public static ReadConfigUseCaseFactory create(Provider<FlowTypeStore> configRepository) {
    return new ReadConfigUseCaseFactory(configRepository);
  }

  public static GetFlowTypeUseCase newInstance(FlowTypeStore configRepository) {
    return new GetFlowTypeUseCase(configRepository);
  }
}
