/*
 * Produces a GetDecimalSeparatorUseCase from a LocaleFormatter taken from a provider. get resolves
 * the provider each time and returns a new use case.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase;

import com.lantevex.yassirfinancialservices.domain.config.data.LocaleFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadConfigUseCaseFactory implements Factory<GetDecimalSeparatorUseCase> {
  /**
   * Yields a LocaleFormatter, the same input type that UpdateConfigUseCaseFactory takes to build
   * SetLocaleUseCase.
   */
  public final Provider<LocaleFormatter> configRepository;

  public LoadConfigUseCaseFactory(Provider<LocaleFormatter> configRepository) {
    this.configRepository = configRepository;
  }

  @Override
  public GetDecimalSeparatorUseCase get() {
    return newInstance(configRepository.get());
  }

  public static LoadConfigUseCaseFactory create(Provider<LocaleFormatter> configRepository) {
    return new LoadConfigUseCaseFactory(configRepository);
  }

  public static GetDecimalSeparatorUseCase newInstance(LocaleFormatter configRepository) {
    return new GetDecimalSeparatorUseCase(configRepository);
  }
}
