/*
 * Supplies GetTopUpByCurrency to Dagger, putting off the lookup of its TopUpDataSource until get()
 * is called and routing all construction through newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.usecase;

import com.lantevex.yassirfinancialservices.domain.epayment.data.TopUpDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpaymentUseCaseFactory implements Factory<GetTopUpByCurrency> {
  public final Provider<TopUpDataSource> provider;

  public EpaymentUseCaseFactory(Provider<TopUpDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public GetTopUpByCurrency get() {
    return newInstance(provider.get());
  }

  /**
   * No dependency is resolved here, so a provider that throws makes only get() fail, not create().
   */
  public static EpaymentUseCaseFactory create(Provider<TopUpDataSource> provider) {
    return new EpaymentUseCaseFactory(provider);
  }

  public static GetTopUpByCurrency newInstance(TopUpDataSource remote) {
    return new GetTopUpByCurrency(remote);
  }
}
