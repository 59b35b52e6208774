/*
 * Supplies CurrencyFeeCalculator objects from a GetMarketPolicyUseCase and a GetMarketInfoUseCase.
 * get reads the policy provider first, then the info provider, and passes both to newInstance in
 * that order. Each call builds a new calculator.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketInfoUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketPolicyUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrencyUseCaseFactory implements Factory<CurrencyFeeCalculator> {
  /**
   * Supplies the first constructor argument, the market policy use case.
   */
  public final Provider<GetMarketPolicyUseCase> rateProvider;

  /**
   * Supplies the second constructor argument, the market info use case.
   */
  public final Provider<GetMarketInfoUseCase> settingsProvider;

  public CurrencyUseCaseFactory(Provider<GetMarketPolicyUseCase> rateProvider,
      Provider<GetMarketInfoUseCase> settingsProvider) {
    this.rateProvider = rateProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CurrencyFeeCalculator get() {
    return newInstance(rateProvider.get(), settingsProvider.get());
  }

  public static CurrencyUseCaseFactory create(Provider<GetMarketPolicyUseCase> rateProvider,
      Provider<GetMarketInfoUseCase> settingsProvider) {
    return new CurrencyUseCaseFactory(rateProvider, settingsProvider);
  }

  /**
   * There are no checks here; both values go straight to the constructor.
   */
  public static CurrencyFeeCalculator newInstance(GetMarketPolicyUseCase rate,
      GetMarketInfoUseCase settings) {
    return new CurrencyFeeCalculator(rate, settings);
  }
}
