/*
 * Builds ObserveTopUps objects for Dagger. create() only stores the TopUpDataSource provider, and
 * each get() resolves it and hands it to newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.usecase;

import com.lantevex.yassirfinancialservices.domain.epayment.data.TopUpDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpaymentThirdUseCaseFactory implements Factory<ObserveTopUps> {
  public final Provider<TopUpDataSource> provider;

  public EpaymentThirdUseCaseFactory(Provider<TopUpDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public ObserveTopUps get() {
    return newInstance(provider.get());
  }

  public static EpaymentThirdUseCaseFactory create(Provider<TopUpDataSource> provider) {
    return new EpaymentThirdUseCaseFactory(provider);
  }

  /**
   * Lets callers that already hold a data source build the use case without going through a
   * provider.
   */
  public static ObserveTopUps newInstance(TopUpDataSource remote) {
    return new ObserveTopUps(remote);
  }
}
