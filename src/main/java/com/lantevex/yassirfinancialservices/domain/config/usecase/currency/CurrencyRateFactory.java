/*
 * Supplies AmountParser objects built from a GetDecimalSeparatorUseCase. get reads the stored
 * provider on each call and passes the result to newInstance, so each call returns a new parser.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetDecimalSeparatorUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrencyRateFactory implements Factory<AmountParser> {
  public final Provider<GetDecimalSeparatorUseCase> useCaseProvider;

  public CurrencyRateFactory(Provider<GetDecimalSeparatorUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AmountParser get() {
    return newInstance(useCaseProvider.get());
  }

  public static CurrencyRateFactory create(Provider<GetDecimalSeparatorUseCase> useCaseProvider) {
    return new CurrencyRateFactory(useCaseProvider);
  }

  /**
   * This can be used without providers when the separator use case is already at hand.
   */
  public static AmountParser newInstance(GetDecimalSeparatorUseCase useCase) {
    return new AmountParser(useCase);
  }
}
