/*
 * Supplies TopUpLimitChecker objects built from a GetMarketPolicyUseCase. get reads the stored
 * provider on each call and passes the result to newInstance, so each call yields a new checker.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketPolicyUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrencyListFactory implements Factory<TopUpLimitChecker> {
  public final Provider<GetMarketPolicyUseCase> settingsProvider;

  public CurrencyListFactory(Provider<GetMarketPolicyUseCase> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TopUpLimitChecker get() {
    return newInstance(settingsProvider.get());
  }

  public static CurrencyListFactory create(Provider<GetMarketPolicyUseCase> settingsProvider) {
    return new CurrencyListFactory(settingsProvider);
  }

  /**
   * This can be used without providers when the policy use case is already at hand.
   */
  public static TopUpLimitChecker newInstance(GetMarketPolicyUseCase settings) {
    return new TopUpLimitChecker(settings);
  }
}
