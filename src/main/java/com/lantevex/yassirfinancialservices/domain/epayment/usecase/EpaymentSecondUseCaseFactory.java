/*
 * Builds GetTopUpByTransactionId objects for Dagger. Each get() call pulls a TopUpDataSource from
 * the held provider and passes it to newInstance, which does all construction.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.usecase;

import com.lantevex.yassirfinancialservices.domain.epayment.data.TopUpDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpaymentSecondUseCaseFactory implements Factory<GetTopUpByTransactionId> {
  public final Provider<TopUpDataSource> provider;

  public EpaymentSecondUseCaseFactory(Provider<TopUpDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public GetTopUpByTransactionId get() {
    // Each call constructs a new use case. The data source is resolved only now, not when the
    // factory was created.
    return newInstance(provider.get());
  }

  public static EpaymentSecondUseCaseFactory create(Provider<TopUpDataSource> provider) {
    return new EpaymentSecondUseCaseFactory(provider);
  }

  public static GetTopUpByTransactionId newInstance(TopUpDataSource remote) {
    return new GetTopUpByTransactionId(remote);
  }
}
