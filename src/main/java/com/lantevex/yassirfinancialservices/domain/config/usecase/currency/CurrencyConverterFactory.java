/*
 * Supplies RawAmountProcessor objects, each built from an AmountParser, a ValidateAmountUseCase
 * and a GetMarketInfoUseCase. create captures three providers. get reads one value from each, left
 * to right, and hands them to newInstance, which passes them to the constructor in the same order.
 * Every call to get builds a new processor, and no instance is cached here.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketInfoUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.amount.ValidateAmountUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrencyConverterFactory implements Factory<RawAmountProcessor> {
  /**
   * Supplies the first constructor argument, the AmountParser.
   */
  public final Provider<AmountParser> rateProvider;

  /**
   * Supplies the second constructor argument, the ValidateAmountUseCase.
   */
  public final Provider<ValidateAmountUseCase> amountProvider;

  /**
   * Supplies the third constructor argument, the GetMarketInfoUseCase.
   */
  public final Provider<GetMarketInfoUseCase> settingsProvider;

  public CurrencyConverterFactory(Provider<AmountParser> rateProvider,
      Provider<ValidateAmountUseCase> amountProvider,
      Provider<GetMarketInfoUseCase> settingsProvider) {
    this.rateProvider = rateProvider;
    this.amountProvider = amountProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RawAmountProcessor get() {
    return newInstance(rateProvider.get(), amountProvider.get(), settingsProvider.get());
  }

  public static CurrencyConverterFactory create(Provider<AmountParser> rateProvider,
      Provider<ValidateAmountUseCase> amountProvider,
      Provider<GetMarketInfoUseCase> settingsProvider) {
    return new CurrencyConverterFactory(rateProvider, amountProvider, settingsProvider);
  }

  /**
   * Callers that already hold all three dependencies can use this path directly. Values go to the
   * constructor unchecked.
   */
  public static RawAmountProcessor newInstance(AmountParser rate, ValidateAmountUseCase amount,
      GetMarketInfoUseCase settings) {
    return new RawAmountProcessor(rate, amount, settings);
  }
}
