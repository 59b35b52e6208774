/*
 * Produces AssignTransactionUseCase instances, each built over the TopUpRepository its Provider
 * returns at the moment get is called.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopUpFeeUseCaseFactory implements Factory<AssignTransactionUseCase> {
  public final Provider<TopUpRepository> dataProvider;

  public TopUpFeeUseCaseFactory(Provider<TopUpRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static TopUpFeeUseCaseFactory create(Provider<TopUpRepository> dataProvider) {
    return new TopUpFeeUseCaseFactory(dataProvider);
  }

  public static AssignTransactionUseCase newInstance(TopUpRepository data) {
    return new AssignTransactionUseCase(data);
  }

  @Override
  public AssignTransactionUseCase get() {
    // Returns a new use case on each call. Repeated calls share a repository only if the provider
    // hands back the same one.
    return newInstance(dataProvider.get());
  }
}
