/*
 * Produces a SetFlowTypeUseCase from a FlowTypeStore provider, and each get resolves the store and
 * returns a new use case. ReadConfigUseCaseFactory takes the same store type for
 * GetFlowTypeUseCase, so both use cases see one store when the provider returns a shared instance.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import com.lantevex.yassirfinancialservices.domain.config.data.FlowTypeStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateConfigUseCaseFactory implements Factory<SetFlowTypeUseCase> {
  public final Provider<FlowTypeStore> configCache;

  public ValidateConfigUseCaseFactory(Provider<FlowTypeStore> configCache) {
    this.configCache = configCache;
  }

  @Override
  public SetFlowTypeUseCase get() {
    return newInstance(configCache.get());
  }

  public static ValidateConfigUseCaseFactory create(Provider<FlowTypeStore> configCache) {
    return new ValidateConfigUseCaseFactory(configCache);
  }

  public static SetFlowTypeUseCase newInstance(FlowTypeStore configCache) {
    return new SetFlowTypeUseCase(configCache);
  }
}
