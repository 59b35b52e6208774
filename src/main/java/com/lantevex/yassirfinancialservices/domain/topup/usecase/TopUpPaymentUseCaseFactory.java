/*
 * Composes GetTransactionStatusFlowUseCase from two other use cases rather than from a repository:
 * a GetTransactionExpirationStatusUseCase and a GetTransactionStatusUseCase. Both are obtained
 * lazily through Providers and resolved together in get.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopUpPaymentUseCaseFactory implements Factory<GetTransactionStatusFlowUseCase> {
  public final Provider<GetTransactionExpirationStatusUseCase> useCaseProvider;

  /**
   * Supplies the GetTransactionStatusUseCase passed as the second constructor argument.
   */
  public final Provider<GetTransactionStatusUseCase> limitUseCaseProvider;

  public TopUpPaymentUseCaseFactory(
      Provider<GetTransactionExpirationStatusUseCase> useCaseProvider,
      Provider<GetTransactionStatusUseCase> limitUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.limitUseCaseProvider = limitUseCaseProvider;
  }

  public static TopUpPaymentUseCaseFactory create(
      Provider<GetTransactionExpirationStatusUseCase> useCase,
      Provider<GetTransactionStatusUseCase> limitUseCase) {
    return new TopUpPaymentUseCaseFactory(useCase, limitUseCase);
  }

  public static GetTransactionStatusFlowUseCase newInstance(
      GetTransactionExpirationStatusUseCase useCase,
      GetTransactionStatusUseCase limitUseCase) {
    return new GetTransactionStatusFlowUseCase(useCase, limitUseCase);
  }

  @Override
  public GetTransactionStatusFlowUseCase get() {
    // The expiration-status provider is queried before the status provider, matching the
    // constructor's parameter order. Because the two types differ, swapping the arguments would
    // not compile.
    return newInstance(useCaseProvider.get(), limitUseCaseProvider.get());
  }
}
