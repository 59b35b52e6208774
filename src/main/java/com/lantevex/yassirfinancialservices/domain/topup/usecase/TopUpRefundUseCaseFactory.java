/*
 * Produces CancelTransactionUseCase instances over the TopUpRepository that its Provider yields on
 * each get call.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopUpRefundUseCaseFactory implements Factory<CancelTransactionUseCase> {
  public final Provider<TopUpRepository> dataProvider;

  public TopUpRefundUseCaseFactory(Provider<TopUpRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static TopUpRefundUseCaseFactory create(Provider<TopUpRepository> dataProvider) {
    return new TopUpRefundUseCaseFactory(dataProvider);
  }

  /**
   * Static construction path shared by get and by callers holding a repository directly. No check
   * is made here, so the argument goes straight to the constructor.
   */
  public static CancelTransactionUseCase newInstance(TopUpRepository data) {
    return new CancelTransactionUseCase(data);
  }

  @Override
  public CancelTransactionUseCase get() {
    return newInstance(dataProvider.get());
  }
}
