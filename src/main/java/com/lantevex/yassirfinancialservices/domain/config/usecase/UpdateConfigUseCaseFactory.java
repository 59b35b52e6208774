/*
 * Produces a SetLocaleUseCase from a LocaleFormatter provider, resolving it on every get and
 * building a new use case through newInstance. It shares its input type with
 * LoadConfigUseCaseFactory, so both use cases act on the same formatter when the provider returns
 * one shared instance.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import com.lantevex.yassirfinancialservices.domain.config.data.LocaleFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateConfigUseCaseFactory implements Factory<SetLocaleUseCase> {
  public final Provider<LocaleFormatter> configRepository;

  public UpdateConfigUseCaseFactory(Provider<LocaleFormatter> configRepository) {
    this.configRepository = configRepository;
  }

  @Override
  public SetLocaleUseCase get() {
    return newInstance(configRepository.get());
  }

  public static UpdateConfigUseCaseFactory create(Provider<LocaleFormatter> configRepository) {
    return new UpdateConfigUseCaseFactory(configRepository);
  }

  public static SetLocaleUseCase newInstance(LocaleFormatter configRepository) {
    return new SetLocaleUseCase(configRepository);
  }
}
