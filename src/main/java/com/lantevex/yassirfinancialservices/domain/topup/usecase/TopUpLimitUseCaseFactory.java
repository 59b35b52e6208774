/*
 * Builds GetTransactionStatusUseCase from a TopUpRepository supplied through a Provider. That use
 * case is in turn an input to the factories for GetTransactionStatusFlowUseCase and
 * IsTransactionCancelledFlowUseCase in this package.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopUpLimitUseCaseFactory implements Factory<GetTransactionStatusUseCase> {
  public final Provider<TopUpRepository> dataProvider;

  public TopUpLimitUseCaseFactory(Provider<TopUpRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static TopUpLimitUseCaseFactory create(Provider<TopUpRepository> dataProvider) {
    return new TopUpLimitUseCaseFactory(dataProvider);
  }

  public static GetTransactionStatusUseCase newInstance(TopUpRepository data) {
    return new GetTransactionStatusUseCase(data);
  }

  @Override
  public GetTransactionStatusUseCase get() {
    // Looks up the repository and constructs a new use case on each call.
    return newInstance(dataProvider.get());
  }
}
