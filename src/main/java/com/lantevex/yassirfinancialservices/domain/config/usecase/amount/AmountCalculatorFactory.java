/*
 * Builds AmountRegexValidator objects for Dagger from a GetMarketConfigUseCase and a
 * GetDecimalSeparatorUseCase. create stores the two providers. get pulls one value from each and
 * hands them to newInstance, which passes them to the constructor in the same order.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.amount;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetDecimalSeparatorUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketConfigUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AmountCalculatorFactory implements Factory<AmountRegexValidator> {
  public final Provider<GetMarketConfigUseCase> settingsProvider;

  public final Provider<GetDecimalSeparatorUseCase> useCaseProvider;

  public AmountCalculatorFactory(Provider<GetMarketConfigUseCase> settingsProvider,
      Provider<GetDecimalSeparatorUseCase> useCaseProvider) {
    this.settingsProvider = settingsProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AmountRegexValidator get() {
    // Each call asks both providers again and builds a new validator. The settings provider is
    // read before the separator provider, because Java evaluates arguments left to right.
    return newInstance(settingsProvider.get(), useCaseProvider.get());
  }

  public static AmountCalculatorFactory create(
      Provider<GetMarketConfigUseCase> settingsProvider,
      Provider<GetDecimalSeparatorUseCase> useCaseProvider) {
    return new AmountCalculatorFactory(settingsProvider, useCaseProvider);
  }

  /**
   * Callers that already hold both dependencies can build the validator here without providers. No
   * checks are made before the constructor runs.
   */
  public static AmountRegexValidator newInstance(GetMarketConfigUseCase settings,
      GetDecimalSeparatorUseCase useCase) {
    return new AmountRegexValidator(settings, useCase);
  }
}
