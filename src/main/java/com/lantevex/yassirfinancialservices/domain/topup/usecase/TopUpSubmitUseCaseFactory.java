/*
 * Wraps a GetTransactionExpirationStatusUseCase in a new GetTransactionExpirationStatusFlowUseCase
 * on every get call. The inner use case comes from a Provider, and TopUpUseCaseFactory builds that
 * type with no dependencies.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopUpSubmitUseCaseFactory implements Factory<GetTransactionExpirationStatusFlowUseCase> {
  public final Provider<GetTransactionExpirationStatusUseCase> useCaseProvider;

  public TopUpSubmitUseCaseFactory(Provider<GetTransactionExpirationStatusUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static TopUpSubmitUseCaseFactory create(
      Provider<GetTransactionExpirationStatusUseCase> useCase) {
    return new TopUpSubmitUseCaseFactory(useCase);
  }

  public static GetTransactionExpirationStatusFlowUseCase newInstance(
      GetTransactionExpirationStatusUseCase useCase) {
    return new GetTransactionExpirationStatusFlowUseCase(useCase);
  }

  @Override
  public GetTransactionExpirationStatusFlowUseCase get() {
    // Queries the provider afresh each time, so the wrapped instance may differ between calls
    // unless the provider reuses one.
    return newInstance(useCaseProvider.get());
  }
}
