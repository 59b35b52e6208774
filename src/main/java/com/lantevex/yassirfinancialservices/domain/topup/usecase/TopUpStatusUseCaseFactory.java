/*
 * Creates CreateTransactionUseCase objects backed by the TopUpRepository a Provider returns when
 * get runs.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopUpStatusUseCaseFactory implements Factory<CreateTransactionUseCase> {
  public final Provider<TopUpRepository> dataProvider;

  public TopUpStatusUseCaseFactory(Provider<TopUpRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static TopUpStatusUseCaseFactory create(Provider<TopUpRepository> dataProvider) {
    return new TopUpStatusUseCaseFactory(dataProvider);
  }

  public static CreateTransactionUseCase newInstance(TopUpRepository data) {
    return new CreateTransactionUseCase(data);
  }

  @Override
  public CreateTransactionUseCase get() {
    // Each call resolves the provider once and builds one new use case. No instance is kept
    // between calls.
    return newInstance(dataProvider.get());
  }
}
