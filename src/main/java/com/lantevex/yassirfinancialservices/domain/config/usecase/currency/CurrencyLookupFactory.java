/*
 * Supplies P2PLimitChecker objects built from a GetMarketLimitsUseCase. get reads the stored
 * provider on each call and passes the result to newInstance, so each call yields a new checker.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketLimitsUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrencyLookupFactory implements Factory<P2PLimitChecker> {
  public final Provider<GetMarketLimitsUseCase> useCaseProvider;

  public CurrencyLookupFactory(Provider<GetMarketLimitsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public P2PLimitChecker get() {
    return newInstance(useCaseProvider.get());
  }

  public static CurrencyLookupFactory create(Provider<GetMarketLimitsUseCase> useCaseProvider) {
    return new CurrencyLookupFactory(useCaseProvider);
  }

  /**
   * This can be used without providers when the limits use case is already at hand.
   */
  public static P2PLimitChecker newInstance(GetMarketLimitsUseCase useCase) {
    return new P2PLimitChecker(useCase);
  }
}
