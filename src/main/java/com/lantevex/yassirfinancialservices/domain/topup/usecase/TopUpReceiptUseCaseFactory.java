/*
 * Wraps a GetTransactionStatusUseCase, obtained through a Provider, in a new
 * IsTransactionCancelledFlowUseCase each time get is called.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopUpReceiptUseCaseFactory implements Factory<IsTransactionCancelledFlowUseCase> {
  /**
   * Source of the status use case. It is resolved only inside get, so creating this factory does
   * not build one.
   */
  public final Provider<GetTransactionStatusUseCase> useCaseProvider;

  public TopUpReceiptUseCaseFactory(Provider<GetTransactionStatusUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static TopUpReceiptUseCaseFactory create(Provider<GetTransactionStatusUseCase> useCase) {
    return new TopUpReceiptUseCaseFactory(useCase);
  }

  public static IsTransactionCancelledFlowUseCase newInstance(GetTransactionStatusUseCase useCase) {
    return new IsTransactionCancelledFlowUseCase(useCase);
  }

  @Override
  public IsTransactionCancelledFlowUseCase get() {
    return newInstance(useCaseProvider.get());
  }
}
